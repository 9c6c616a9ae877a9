package com.dranetec.lib.internal.consumer.models;

import com.dranetec.lib.models.Action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Class to create and store the list of tracked users for the tracking session with all the
 * associated actions.
 */
public class TrackedUserList {

    private String lookupId = null;

    /**
     * List of the tracked user id and their corresponding user details
     */
    private HashMap<String, TrackedUser> trackedUsersList;

    /**
     * List of the action ids and their corresponding action
     */
    private HashMap<String, Action> trackedActionsList;

    public TrackedUserList() {
        trackedUsersList = new HashMap<>();
        trackedActionsList = new HashMap<>();
    }

    /**
     * Method to get lookupId that was used to create the tracked users list
     */
    public String getLookupId() {
        return lookupId;
    }

    /**
     * Method to get list of user ids for the tracked user list
     */
    public ArrayList<String> getUserIDList() {
        // A fresh copy of the keys, so changing the returned list never touches the map. The
        // result is empty, not null, when there are no users.
        return new ArrayList<>(trackedUsersList.keySet());
    }

    /**
     * Method to get list of action ids for the tracked list
     */
    public ArrayList<String> getActionIDList() {
        // Unlike getUserIDList, this returns null instead of an empty list when no actions are
        // stored.
        return trackedActionsList.keySet().isEmpty() ?
                null : new ArrayList<>(trackedActionsList.keySet());
    }

    /**
     * Method to get list of action ids for the tracked user specified
     */
    public ArrayList<String> getActionIDList(String userID) {
        TrackedUser trackedUser = trackedUsersList.get(userID);
        return (trackedUser != null ) ? trackedUser.getActionIds(): null;

    }

    /**
     * Method to get list of tracked users for the tracked list
     */
    public ArrayList<TrackedUser> getTrackedUsersList() {
        return new ArrayList<>(trackedUsersList.values());
    }

    /**
     * Method to get the list of actions in the tracked list
     */
    public ArrayList<Action> getActionsList() {
        return new ArrayList<>(trackedActionsList.values());
    }

    /**
     * Method to get the list of actions for the tracked list based on the actionIDs specified
     * @param actionIDList List of action ids to get the corresponding actions
     */
    public ArrayList<Action> getActionsList(List<String> actionIDList) {
        // Null or empty input gives null. Otherwise ids that are not stored are skipped, input
        // order is kept, and a repeated id yields its action twice.
        if (actionIDList == null  || actionIDList.size() == 0)
            return null;
        ArrayList<Action> actionsList = new ArrayList<>();
        if (actionIDList!=null) {
            for (String actionID : actionIDList) {
                if (trackedActionsList.get(actionID)!=null)
                    actionsList.add(trackedActionsList.get(actionID));
            }
        }
        return actionsList;
    }


    /**
     * Method to get the tracked user specified by the userID
     */
    public TrackedUser getTrackedUser(String userID) {
        if (trackedUsersList == null)
            return null;
        return trackedUsersList.get(userID);
    }

    /**
     * Method to remove the tracked user specified by the userID from the tracked user list
     */
    public void removeTrackedUser(String userID) {
        if (trackedUsersList == null)
            return;
        trackedUsersList.remove(userID);
    }

    /**
     * Method to get the action specified by the actionID from the tracked list
     */
    public Action getAction(String actionID) {
        if (trackedActionsList == null)
            return null;
        return trackedActionsList.get(actionID);
    }

    /**
     * Method to add lookupId to the tracked user list
     */
    public void addLookupId(String lookupId) {
        this.lookupId = lookupId;
    }

    /**
     * Method to add tracked users to the user list
     */
    public void addTrackedUsers(List<TrackedUser> trackedUsersList) {
        if (trackedUsersList == null || trackedUsersList.size() == 0)
            return;

        for (final TrackedUser trackedUser : trackedUsersList) {
            if (trackedUser == null)
                continue;

            // A user with no ExpandedUser is stored under the null key, which HashMap permits. A
            // later user with the same id replaces the earlier entry.
            String userId = (trackedUser.getUser() !=null)?trackedUser.getUser().getId():null;
            this.trackedUsersList.put(userId, trackedUser);
            addActions(trackedUser.getActionsList());

        }
    }

    /**
     * Method to add list of actions to the tracked list
     */
    private void addActions(List<Action> trackedActionsList) {
        if (trackedActionsList == null || trackedActionsList.size() == 0)
            return;

        for (final Action action : trackedActionsList) {
            String actionId = (action != null)?action.getId():null;
            // Actions are keyed by id across all users, so an id seen again overwrites the earlier
            // action. A null action is stored under the null key.
            this.trackedActionsList.put(actionId, action);
        }
    }

    /**
     * Method to remove action specified from the tracked actions list
     */
    public Action removeAction(String actionId, String userId) {
        // The instance removed from the map is what gets removed from the user's list, so that
        // removal relies on equals. An unknown actionId yields null, and the user's list is then
        // left unchanged.
        Action action = trackedActionsList.remove(actionId);
        if (trackedUsersList.get(userId) != null) {
            trackedUsersList.get(userId).removeAction(action);
        }
        return action;
    }

    /*
     * Method to remove lookup Id from the tracked user list
     */
    public String removeLookupId() {
        String lookupId = this.lookupId;
        this.lookupId = null;
        return lookupId;
    }

    /**
     * Method to remove all the actions from the tracked list
     */
    public void clearAllActions() {
        // Only the shared action map is cleared. Each TrackedUser keeps its own list, so
        // getActionIDList(userID) still returns the old ids.
        trackedActionsList.clear();
    }

    /**
     * Method to verify if all the actions in the tracked list are completed
     */
    public boolean areAllActionsCompleted() {
        if (trackedActionsList.size() == 0)
            return true;
        for (Action action : trackedActionsList.values()) {
            // An action counts as completed when its display is non-null and isShowSummary() is
            // true. A null action is skipped, and an empty map gives true.
            if (action == null || (action.getActionDisplay() != null && action.getActionDisplay().isShowSummary()))
                continue;
            return false;
        }
        return true;
    }

    /**
     * Method to get list of action ids for the actions in tracked list that are not completed
     */
    public ArrayList<String> getActiveActionIDList() {
        ArrayList<String> activeActionIDList = new ArrayList<>();
        if (trackedActionsList == null || trackedActionsList.isEmpty())
            return null;
        for (String actionID : trackedActionsList.keySet()) {
            Action action = trackedActionsList.get(actionID);
            // Unlike areAllActionsCompleted, a null action counts as active here. No active ids
            // gives null, not an empty list.
            if (action != null && action.getActionDisplay() != null && action.getActionDisplay().isShowSummary()) {
                continue;
            }
            activeActionIDList.add(actionID);
        }
        return activeActionIDList.isEmpty() ? null : activeActionIDList;
    }

}
