package com.galbeto.sdk.module.auth.bn.retrieve;

/**
 * An animated step of the password retrieval: its host is told when the step's animation ends.
 */
class RetrieveFlow {

    interface Host {
        void finishAnimation();
    }

    final Host host;

    RetrieveFlow(Host host) {
        this.host = host;
    }
}
