package com.dranetec.lib.internal.consumer.models;

import com.google.gson.annotations.SerializedName;
import com.dranetec.lib.models.Action;
import com.dranetec.lib.models.ExpandedUser;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Class to create an model object of a tracked user
 */
public class TrackedUser implements Serializable {

    /**
     * The JSON key "user" maps here; renaming the field is safe only while this annotation stays.
     */
    @SerializedName("user")
    private ExpandedUser user;

    @SerializedName("actions")
    private ArrayList<Action> actionsList;


    public ExpandedUser getUser() {
        return user;
    }

    public ArrayList<Action> getActionsList() {
        return actionsList;
    }

    /**
     * Method to get list of action IDs for the tracked user
     */
    public ArrayList<String> getActionIds() {
        // Returns null rather than an empty list when there are no actions. Every element must be
        // non-null, because getId() is called on each one.
        if (actionsList == null || actionsList.size() == 0)
            return null;
        ArrayList<String> actionIds = new ArrayList<>();
        for (Action action : actionsList) {
            actionIds.add(action.getId());
        }
        return actionIds;
    }

    /**
     * Method to remove action specified from tracked user's action list
     */
    public void removeAction(Action myAction) {
        // List.remove(Object) drops at most the first element equal to the argument. A null
        // argument or an empty list leaves the list unchanged.
        if (myAction != null && actionsList != null && !actionsList.isEmpty()) {
            actionsList.remove(myAction);
        }
    }

    @Override
    public String toString() {
        return "TrackedUser{" +
                "user=" + user +
                ", actionsList=" + actionsList +
                '}';
    }

}
