package tn.phoenix.api.actions;

import com.galbeto.sdk.model.AskForActivity;
import com.galbeto.sdk.model.Visitor;
import com.galbeto.sdk.model.Wink;

import java.util.List;

/**
 * Asks for the signed-in user's saved activities: winks, visits and photo requests.
 */
public class ActivitiesAction extends ServerAction<ActivitiesAction.Activities> {

    public static class Activities {
        public List<Wink> winks;
        public List<Visitor> visitors;
        public List<AskForActivity> askForPhoto;
    }
}
