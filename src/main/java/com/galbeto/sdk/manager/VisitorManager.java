package com.galbeto.sdk.manager;

import com.galbeto.sdk.model.Visitor;

import java.util.ArrayList;
import java.util.List;

/**
 * The visits to the own profile, as the activities gave them.
 */
public class VisitorManager {

    private List<Visitor> visitors = new ArrayList<>();

    public void setVisitors(List<Visitor> visitors) {
        this.visitors = visitors;
    }
}
