package tn.network.core.models.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The split tests the server enabled for the signed-in user.
 */
public class SplitConfig {

    private List<SplitType> splits = new ArrayList<>();

    public boolean isEnabled(SplitType splitType) {
        return splits.contains(splitType);
    }
}
