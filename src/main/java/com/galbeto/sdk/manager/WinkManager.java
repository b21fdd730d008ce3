package com.galbeto.sdk.manager;

import com.galbeto.sdk.model.Wink;

import java.util.ArrayList;
import java.util.List;

/**
 * The winks other users sent, as the activities gave them.
 */
public class WinkManager {

    private List<Wink> winks = new ArrayList<>();

    public void setWinks(List<Wink> winks) {
        this.winks = winks;
    }
}
