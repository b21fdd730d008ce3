/*
 * Carries one profession string, fixed when the event is built.
 */
package com.galbeto.sdk.events;

public class ProfessionChangedEvent {

    private final String profession;

    public ProfessionChangedEvent(String profession) {
        this.profession = profession;
    }

    public String getProfession() {
        return profession;
    }
}
