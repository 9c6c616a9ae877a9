/*
 * Binds one ViewPager page per entry of a shared user-ID list. Each page shows that user's latest
 * action: status, progress, ETA or trip totals, a live info panel, a trip summary and
 * location-sharing buttons. instantiateItem inflates the page, stores its position as a
 * "myview<n>" tag and a ViewHolder under the view's ID, then calls updateData, which runs the
 * detail, live, summary and bottom-bar updaters in a fixed order. After notifyDataSetChanged,
 * getItemPosition either refreshes each page in place or returns POSITION_NONE so the page is
 * rebuilt. The public isStartSharing and isStopSharing flags mark a pending sharing request from a
 * button tap; while either is set no page is refreshed, and getItemPosition clears the flag once
 * the action state shows the request took effect.
 */
package com.dranetec.lib;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dranetec.lib.internal.common.util.HTTextUtils;
import com.dranetec.lib.internal.consumer.ConsumerClient;
import com.dranetec.lib.internal.consumer.utils.ActionUtils;
import com.dranetec.lib.internal.consumer.utils.HTCircleImageView;
import com.dranetec.lib.internal.consumer.utils.HTDownloadImageTask;
import com.dranetec.lib.internal.consumer.view.CircularSeekBar;
import com.dranetec.lib.internal.consumer.view.JumpingBeans;
import com.dranetec.lib.internal.consumer.view.RippleView;
import com.dranetec.lib.internal.consumer.view.WrappingViewPager;
import com.dranetec.lib.models.Action;
import com.dranetec.lib.models.ExpandedUser;
import com.dranetec.lib.models.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;
import java.util.TimeZone;

public class ViewPagerAdapter extends PagerAdapter {
    private static final String TAG = ViewPagerAdapter.class.getSimpleName();

    /**
     * Holds the caller's own list instance, since the constructor stores the reference, so entries
     * changed outside show up here. getCount reads its size. An entry that HTTextUtils.isEmpty
     * accepts stands for the share-button page instead of a user.
     */
    private List<String> userList = new ArrayList<>();
    /**
     * One expanded/collapsed flag per page index. It grows in instantiateItem and is read and
     * toggled by the detail-view click handler.
     */
    private List<Boolean> isExpanded = new ArrayList<>();

    private ConsumerClient consumerClient;

    private OnShareLiveLocation onShareLiveLocationListener;

    private Context context;
    private DraneTecMapAdapter mapAdapter;
    /**
     * One handler and one runnable field serve every page, so only the most recently started
     * elapsed-time ticker keeps running. updateLiveLayout removes the previous runnable before
     * starting another.
     */
    private Handler elapsedTimeHandler = new Handler();
    private Runnable elapsedTimeRunnable;
    private MapFragmentCallback mapFragmentCallback;
    /**
     * Pending-request flags set by the share, start and stop button handlers so repeat taps are
     * ignored. getItemPosition clears them when consumerClient reports the matching action state;
     * resetView clears both.
     */
    public boolean isStartSharing, isStopSharing;

    /**
     * User IDs whose profile photo has already been loaded into a page. instantiateItem removes an
     * ID, so a newly inflated page for that user sets the placeholder and downloads the photo
     * again.
     */
    private List<String> previousUserIDs = new ArrayList<>();
    private List<View> viewList = new ArrayList<>();

    private DraneTecMapFragment draneTecMapFragment;
    /**
     * Last page index passed to setPrimaryItem. It starts at -1, so the first call always triggers
     * a relayout.
     */
    private int mCurrentPosition = -1;


    public void setOnShareLiveLocationListener(OnShareLiveLocation onShareLiveLocationListener) {
        this.onShareLiveLocationListener = onShareLiveLocationListener;
    }

    public void removeOnShareLiveLocationListener() {
        this.onShareLiveLocationListener = null;
    }

    /**
     * onShareLiveLocationClick fires from the share-page button with the first known action, or
     * null when the client has no action IDs. onViewUpdated fires once a pending start or stop
     * request is seen to have taken effect.
     */
    interface OnShareLiveLocation {
        void onShareLiveLocationClick(Action action);
        void onViewUpdated();
    }

    /**
     * The index must already exist in isExpanded, because List.set throws for a position beyond
     * its size; instantiateItem creates the entry when a page is first bound.
     */
    public void setIsExpanded(int position, boolean isExpanded) {
        this.isExpanded.set(position, isExpanded);
    }

    /**
     * Shared by every expand and collapse animation. 2500 ms after an animation ends, it asks the
     * map fragment to recompute its padding, once the page height has settled.
     */
    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {

            // Handler() binds to the looper of the thread running this callback, the UI thread for
            // view animations, so updateMapPadding runs there.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    draneTecMapFragment.updateMapPadding();
                }
            }, 2500);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    public void setMapFragmentCallback(MapFragmentCallback mapFragmentCallback) {
        this.mapFragmentCallback = mapFragmentCallback;
    }

    public void setMapAdapter(DraneTecMapAdapter mapAdapter) {
        this.mapAdapter = mapAdapter;
    }

    /**
     * The context is taken from the fragment here, so the fragment must already be attached;
     * Fragment.getContext returns null otherwise, and inflation in instantiateItem needs it.
     */
    public ViewPagerAdapter(DraneTecMapFragment draneTecMapFragment, ConsumerClient consumerClient,
                            DraneTecMapAdapter mapAdapter, MapFragmentCallback mapFragmentCallback,
                            List<String> userList) {
        this.draneTecMapFragment = draneTecMapFragment;
        this.context = draneTecMapFragment.getContext();
        this.consumerClient = consumerClient;
        this.mapAdapter = mapAdapter;
        this.userList = userList;
        this.mapFragmentCallback = mapFragmentCallback;
    }

    @Override
    public int getCount() {
        return userList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the inflated item view itself, since instantiateItem returns the view
        // it added to the container.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent and added to the container afterwards, so the root's layout
        // params are not resolved against the container.
        View itemView = mLayoutInflater.inflate(R.layout.viewpager_item, null);
        // Grows the flag list the first time a position is bound. List.add(index, …) needs index ≤
        // size, so this expects position to equal the current size; for example, size 2 and
        // position 2 appends the third flag.
        if (isExpanded.size() <= position) {
            isExpanded.add(position, false);
        }

        // Share-button page: its ViewHolder looks up only the share views, and updateData with a
        // null ID just makes the share card visible.
        if (HTTextUtils.isEmpty(userList.get(position))) {
            ViewHolder viewHolder = new ViewHolder(itemView, null);
            // Two tags. The plain tag "myview<position>" carries the index, read back with
            // substring(6), so "myview3" gives 3. The keyed tag holds the ViewHolder for
            // getItemPosition.
            itemView.setTag("myview" + position);
            itemView.setTag(itemView.getId(), viewHolder);
            updateData(null, null, viewHolder);
            container.addView(itemView);
            return itemView;
        }

        String userID = userList.get(position);
        String actionID = consumerClient.getLastActionID(userID);
        // Removing the ID makes updateUserInfo treat this fresh view as unseen. The placeholder
        // image is set and the photo is downloaded into the new view rather than left blank.
        previousUserIDs.remove(userID);

        ViewHolder viewHolder = new ViewHolder(itemView, userID);
        itemView.setTag("myview" + position);
        itemView.setTag(itemView.getId(), viewHolder);
        updateData(userID, actionID, viewHolder);

        container.addView(itemView);
        return itemView;
    }

    public void resetView() {
        isStartSharing = false;
        isStopSharing = false;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Reacts only when the primary page changes. Swiping from page 0 to 1 requests one layout
        // of the WrappingViewPager; repeated calls for the same page do nothing.
        if (position != mCurrentPosition) {
            View fragment = (View) object;
            WrappingViewPager pager = (WrappingViewPager) container;
            if (fragment != null) {
                mCurrentPosition = position;
                pager.requestLayout();
            }
        }
    }

    @Override
    public int getItemPosition(Object view) {
        View locationSharingView = (View) view;

        // When the current user has a page, a pending request is checked against their last
        // action. A start request counts as done once the action is no longer completed, and a
        // stop request once it is completed. In either case the flag clears and the listener gets
        // onViewUpdated.
        if (userList.contains(DraneTec.getUserId())) {
            String actionID = consumerClient.getLastActionID(DraneTec.getUserId());

            if (isStartSharing) {
                if (!consumerClient.isActionCompleted(actionID)) {
                    isStartSharing = false;
                    if (onShareLiveLocationListener != null) {
                        onShareLiveLocationListener.onViewUpdated();
                    }
                }
            } else if (isStopSharing) {
                if (consumerClient.isActionCompleted(actionID)) {
                    isStopSharing = false;
                    if (onShareLiveLocationListener != null) {
                        onShareLiveLocationListener.onViewUpdated();
                    }
                }
            }
        }

        // While a start or stop request is still pending, no page is refreshed, so the spinner
        // shown by the tap stays until the action state changes.
        if (locationSharingView != null && locationSharingView.getTag() != null && !isStartSharing && !isStopSharing) {

            int position = Integer.valueOf(locationSharingView.getTag().toString().substring(6));
            ViewHolder viewHolder = (ViewHolder) locationSharingView.getTag(locationSharingView.getId());

            // A position that now holds an empty ID is updated as a share page and dropped, so the
            // pager rebuilds it with the share-only layout.
            if (position < userList.size() && HTTextUtils.isEmpty(userList.get(position)))
            {
                updateData(null, null, viewHolder);
                return POSITION_NONE;
            } else {
                // A null progress bar means the holder was built for an empty ID and
                // initActionDetailLayout never ran. The view cannot show a user, so it is rebuilt.
                if (viewHolder.circularProgressBar == null) {
                    return POSITION_NONE;
                }

                // A tag position past the end of a shrunken list gets no update and falls through
                // to super.
                if (position >= 0 && userList.size() > position) {
                    String userID = userList.get(position);
                    String actionID = consumerClient.getLastActionID(userID);
                    updateData(userID, actionID, viewHolder);
                }
            }
        }

        return super.getItemPosition(view);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view. The ViewHolder and any elapsed-time runnable posted for that
        // page are left as they are.
        container.removeView((View) object);
    }

    /**
     * With actions known it collapses only a visible panel. With none it always calls collapse,
     * which itself returns early for a GONE view.
     */
    public void hideLiveViewLayout(final String userID, final LinearLayout v, ImageView arrow) {
        if (v != null) {
            if (consumerClient.getActionIDs() != null &&
                    consumerClient.getActionIDs().size() > 0) {
                if (v.getVisibility() == View.VISIBLE) {
                    collapse(v, userID, arrow);
                }
            } else {
                collapse(v, userID, arrow);
            }
        }
    }

    /**
     * Expands only when the map adapter, the client and at least one action ID exist, and shows
     * the arrow first. Otherwise it routes to hideLiveViewLayout, so a tap never opens an empty
     * panel.
     */
    private void showLiveViewLayout(final String userID, final LinearLayout v, ImageView arrow) {
        if (mapAdapter != null && consumerClient != null &&
                consumerClient.getActionIDs() != null && consumerClient.getActionIDs().size() > 0) {
            arrow.setVisibility(View.VISIBLE);
            expand(v, userID, arrow);
        } else {
            hideLiveViewLayout(userID, v, arrow);
        }
    }

    /**
     * Animates v from 1 px up to its measured height while cross-fading the arrow from
     * right-pointing to down-pointing over the same duration. It returns at once if v is already
     * visible, so a second call does not restart the animation.
     */
    public void expand(final View v, String userID, ImageView arrow) {
        if (v.getVisibility() == View.VISIBLE) {
            return;
        }
        v.measure(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        // The view is made visible at 1 px, so it grows from almost nothing instead of appearing
        // at full size before the animation starts.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the height returns to WRAP_CONTENT rather than the measured
                // pixels, so later content changes can still resize the panel.
                if (interpolatedTime == 1) {
                    v.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    Log.d(TAG, "applyTransformation: interpolated");
                } else {
                    v.getLayoutParams().height = (int) (targetHeight * interpolatedTime);
                }
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setAnimationListener(animationListener);
        Drawable[] layers = new Drawable[2];
        layers[0] = ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_right_black_18dp);
        layers[1] = ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_down_black_18dp);
        TransitionDrawable trans = new TransitionDrawable(layers);
        arrow.setImageDrawable(trans);

        // Expansion speed of 0.5dp/ms
        int duration = (int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density) * 2;
        // For example, a targetHeight of 300 px at density 2.0 is 150 dp, giving 300 ms. The cast
        // truncates before doubling, so 301 px also gives 300 ms.
        a.setDuration(duration);
        trans.setCrossFadeEnabled(true);
        trans.startTransition(duration);
        v.startAnimation(a);
    }

    /**
     * Animates v from its last measured height down to 0, then hides it, cross-fading the arrow
     * from down-pointing to right-pointing. It returns at once if v is already GONE.
     */
    public void collapse(final View v, String userID, ImageView arrow) {
        if (v.getVisibility() == View.GONE) {
            return;
        }
        // Uses the height from the last measure pass. A view never measured yields 0, which gives
        // a zero-length animation.
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The layout height is left at its last shrunken value when the view is hidden;
                // expand sets it back to 1 before the next opening.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setAnimationListener(animationListener);
        Drawable[] layers = new Drawable[2];
        layers[0] = ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_down_black_18dp);
        layers[1] = ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_right_black_18dp);
        TransitionDrawable trans = new TransitionDrawable(layers);
        arrow.setImageDrawable(trans);

        // Collapse speed of 0.5dp/ms
        int duration = (int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density) * 2;
        a.setDuration(duration);
        trans.setCrossFadeEnabled(true);
        trans.startTransition(duration);
        v.startAnimation(a);
    }

    /**
     * Converts a dp value to pixels using the display density; for example, 16 at density 2.0
     * returns 32. The float result is truncated to int.
     */
    public int pixelToDP(int yourdpmeasure) {
        Resources r = context.getResources();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                yourdpmeasure, r.getDisplayMetrics());
        return px;
    }


    /**
     * Measures a throwaway TextView to predict the height of text wrapped at most deviceWidth
     * pixels wide, with unlimited height. Padding is applied left, right and bottom but not top,
     * and textSize is in sp.
     */
    public static int getHeight(Context c, CharSequence text, int textSize, int deviceWidth, Typeface typeface, int padding) {
        TextView textView = new TextView(c);
        textView.setPadding(padding, 0, padding, padding);
        textView.setTypeface(typeface);
        textView.setText(text, TextView.BufferType.SPANNABLE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(deviceWidth, View.MeasureSpec.AT_MOST);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(widthMeasureSpec, heightMeasureSpec);
        return textView.getMeasuredHeight();
    }


    /**
     * Single entry point for filling a page. A null userID (share page) only shows the share card,
     * and a null map adapter leaves the page as inflated.
     */
    private void updateData(String userID, String actionID, ViewHolder view) {
        if (userID == null) {
            if (view.locationSharingButton != null) {
                view.locationSharingButton.setVisibility(View.VISIBLE);
            }
            return;
        }


        if (mapAdapter == null) {
            return;
        }


        updateActionDetail(view, userID, actionID);

        updateExpandedLayout(view, actionID, userID);

        // When the adapter allows neither the summary nor user info, the expandable panel has
        // nothing to show, so the detail click is removed and the arrow hidden.
        if (!mapAdapter.showActionSummaryForActionID(draneTecMapFragment, actionID) &&
                !mapAdapter.showUserInfoForActionID(draneTecMapFragment, actionID)) {
            view.detailView.setOnClickListener(null);
            view.arrow.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the top row when the map adapter allows details for this action: progress, status
     * line, call button, and either trip totals (completed) or ETA and remaining distance
     * (running). Otherwise the whole row is hidden.
     */
    private void updateActionDetail(ViewHolder view, String userID, String actionID) {
        if (mapAdapter.showActionDetailForActionID(draneTecMapFragment, actionID)) {
            view.circularProgressBar.setProgress(consumerClient.getActionProgress(actionID));
            String actionStatus = consumerClient.getActionDisplayStatusText(actionID);
            String customActionStatus = mapAdapter.getActionStatusForActionID(draneTecMapFragment,
                    actionID, actionStatus);

            if (mapAdapter.enableLiveLocationSharingView()) {
                ExpandedUser expandedUser = consumerClient.getUser(userID);
                if (expandedUser != null) {
                    String name = expandedUser.getName();
                    if (!HTTextUtils.isEmpty(name)) {
                        // Only the first space-separated word of the name is kept, so "Jane Doe"
                        // becomes "Jane".
                        StringTokenizer st = new StringTokenizer(name, " ");
                        name = st.nextToken();
                    }

                    // On the current user's own page the status is rewritten in the second person,
                    // so "On the way" becomes "You are on the way". A completed action gets the
                    // stopped icon when isExpectedPlaceAndCompletedPlaceAway holds, and the
                    // reached icon otherwise. The spinner and the call button are hidden here.
                    if (userID.equalsIgnoreCase(DraneTec.getUserId())) {
                        if (actionStatus.equalsIgnoreCase("on the way") || actionStatus.equalsIgnoreCase("leaving now")
                                || actionStatus.equalsIgnoreCase("arriving")) {
                            actionStatus = "You are " + actionStatus.toLowerCase();
                        } else if (actionStatus.equalsIgnoreCase("arrived")) {
                            actionStatus = "You've arrived";
                        } else if (consumerClient.isActionCompleted(actionID)) {
                            if (consumerClient.isExpectedPlaceAndCompletedPlaceAway(actionID)) {
                                actionStatus = "Location sharing stopped";
                                view.locationSharingStatusIcon.setVisibility(View.VISIBLE);
                                view.locationSharingStatusIcon.setImageResource(R.drawable.ic_location_sharing_stopped);
                            } else {
                                view.locationSharingStatusIcon.setVisibility(View.VISIBLE);
                                view.locationSharingStatusIcon.setImageResource(R.drawable.ic_reached);
                                actionStatus = "You've arrived";
                            }
                        }
                        view.loadingImage.setVisibility(View.GONE);
                        view.loadingImage.clearAnimation();
                        view.userContactNumberRippleView.setVisibility(View.GONE);
                        view.userContactNumberRippleView.setOnClickListener(null);
                    } else {
                        // Other users get a call button and a status built from their first name,
                        // such as "Jane is arriving". With no name the client's raw status stays.
                        // The sharing status icon is hidden.
                        updateUserCallButton(view, userID, actionID);
                        if (!HTTextUtils.isEmpty(name)) {
                            if (actionStatus.equalsIgnoreCase("on the way") || actionStatus.equalsIgnoreCase("leaving now")
                                    || actionStatus.equalsIgnoreCase("arriving")) {
                                actionStatus = name + " is " + actionStatus.toLowerCase();
                            } else if (actionStatus.equalsIgnoreCase("arrived")) {
                                actionStatus = name + " has arrived";
                            } else if (consumerClient.isActionCompleted(actionID)) {
                                if (consumerClient.isExpectedPlaceAndCompletedPlaceAway(actionID)) {
                                    actionStatus = name + " stopped location sharing";
                                } else {
                                    actionStatus = name + " has arrived";
                                }
                            }
                        }
                        view.locationSharingStatusIcon.setVisibility(View.GONE);
                    }
                }
            } else {
                updateUserCallButton(view, userID, actionID);
            }

            // A non-empty custom status from the map adapter replaces whatever text was built
            // above.
            if (!HTTextUtils.isEmpty(customActionStatus)) {
                actionStatus = customActionStatus;
            }

            view.actionStatusTextView.setText(actionStatus);

            // A completed action shows total duration and distance travelled, such as "( 5 km )".
            // A running one shows "ETA " followed by the client's text and the remaining distance,
            // such as "( 2 km left )". Each line is hidden when the client returns an empty
            // string.
            if (consumerClient.isActionCompleted(actionID)) {
                String timeTaken = consumerClient.getActionDurationString(context, actionID);
                if (!HTTextUtils.isEmpty(timeTaken)) {
                    view.timeTextView.setVisibility(View.VISIBLE);
                    view.timeTextView.setText(timeTaken);
                } else {
                    view.timeTextView.setVisibility(View.GONE);
                }

                String distanceTravelled = consumerClient.getActionDistanceString(context, actionID);
                if (!HTTextUtils.isEmpty(distanceTravelled)) {
                    view.distanceTextView.setText("( " + distanceTravelled + " )");
                    view.distanceTextView.setVisibility(View.VISIBLE);
                } else {
                    view.distanceTextView.setVisibility(View.GONE);
                }
            } else {
                String remainingTime = consumerClient.getFormattedETA(context, actionID);
                if (!HTTextUtils.isEmpty(remainingTime)) {
                    view.timeTextView.setText("ETA " + remainingTime);
                    view.timeTextView.setVisibility(View.VISIBLE);
                } else {
                    view.timeTextView.setVisibility(View.GONE);
                }

                String remainingDistance = consumerClient.getActionRemainingDistance(context, actionID);
                if (!HTTextUtils.isEmpty(remainingDistance)) {
                    view.distanceTextView.setText("( " + remainingDistance + " left )");
                    view.distanceTextView.setVisibility(View.VISIBLE);
                } else {
                    view.distanceTextView.setVisibility(View.GONE);
                }
            }

            view.actionDetailLayout.setVisibility(View.VISIBLE);
        } else {
            view.actionDetailLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The call button is shown only when the adapter allows it and the user has a phone number.
     * After the ripple it opens the dialer with a tel: URI, retries with an intent built from the
     * URI directly, and finally shows a toast. The map callback is notified with a null second
     * argument even when no dialer opened.
     */
    private void updateUserCallButton(ViewHolder view, String userID, String actionID) {
        if (mapAdapter.showCallButtonForActionID(draneTecMapFragment, actionID)) {
            final User user = consumerClient.getUser(userID);
            if (user != null && !HTTextUtils.isEmpty(user.getPhone())) {
                view.userContactNumberRippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                    @Override
                    public void onComplete(RippleView rippleView) {
                        if (!HTTextUtils.isEmpty(user.getPhone())) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri uri = Uri.parse("tel:" + user.getPhone());
                            intent.setData(uri);
                            try {
                                context.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                try {
                                    Intent unrestrictedintent = new Intent(Intent.ACTION_DIAL, uri);
                                    context.startActivity(unrestrictedintent);
                                } catch (ActivityNotFoundException e1) {
                                    Toast.makeText(context, "Please install a phone application", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                        if (mapFragmentCallback != null) {
                            mapFragmentCallback.onCallButtonClicked(draneTecMapFragment, null);
                        }
                    }
                });
                view.userContactNumberRippleView.setVisibility(View.VISIBLE);
            } else {
                view.userContactNumberRippleView.setVisibility(View.GONE);
            }
        } else {
            view.userContactNumberRippleView.setVisibility(View.GONE);
        }
    }

    private void updateExpandedLayout(ViewHolder viewHolder, String actionID, String userID) {
        // The action is fetched once. updateActionSummaryDetail reads action.getId(), so it needs
        // a non-null action for this ID.
        final Action action = consumerClient.getAction(actionID);

        // Order matters in live sharing mode. updateBottomLayout runs last and hides
        // userInfoLayout, and for the current user also the separate last-updated line, both of
        // which updateLiveLayout may just have shown.
        updateLiveLayout(viewHolder, actionID, userID);
        updateActionSummaryDetail(viewHolder, action);
        updateBottomLayout(viewHolder, userID, actionID);
    }

    /**
     * Fills the live panel (speed, elapsed time, distance, battery) while the action runs, and
     * hides it once completed. In both cases it then updates the user info block, as long as the
     * adapter allows user info for this action.
     */
    private void updateLiveLayout(final ViewHolder view, final String actionID, String userID) {
        if (mapAdapter.showUserInfoForActionID(draneTecMapFragment, actionID)) {
            if (!consumerClient.isActionCompleted(actionID)) {
                if (consumerClient.getUser(userID) != null) {
                    if (consumerClient.getUser(userID).getLastLocation() != null) {
                        // Speed is treated as metres per second: ×2.24 for mph when the action
                        // unit is "mi", ×3.6 for kmph otherwise, rounded. For example, 10 gives
                        // "22 mph" or "36 kmph". Null or negative speeds show 0 in the same unit.
                        Float speed = consumerClient.getUser(userID).getDisplay().getSpeed();
                        String unit = consumerClient.getAction(actionID).getDistanceUnit();
                        if (speed != null && speed >= 0) {
                            if (!HTTextUtils.isEmpty(unit) && unit.equalsIgnoreCase("mi")) {
                                view.speedTextView.setText(String.valueOf(Math.round(speed * 2.24)) + " mph");
                            } else {
                                view.speedTextView.setText(String.valueOf(Math.round(speed * 3.6)) + " kmph");
                            }
                        } else {
                            if (!HTTextUtils.isEmpty(unit) && unit.equalsIgnoreCase("mi")) {
                                view.speedTextView.setText("0 mph");
                            } else {
                                view.speedTextView.setText("0 kmph");
                            }
                        }
                    }
                }

                // The ticker of a previously bound page is cancelled before this page's ticker
                // starts, because one runnable field serves all pages.
                if (elapsedTimeRunnable != null) {
                    elapsedTimeHandler.removeCallbacks(elapsedTimeRunnable);
                }

                startElapsedTimeTimer(view, actionID);

                // When the client has no distance text, it shows "0 " followed by the action
                // display's distance unit.
                String distanceTravelled = consumerClient.getActionDistanceString(context, actionID);
                if (!HTTextUtils.isEmpty(distanceTravelled)) {
                    view.distanceTravelledTextView.setText(distanceTravelled);
                } else {
                    view.distanceTravelledTextView.setText("0 " + consumerClient.getAction(actionID).getActionDisplay().getDistanceUnit());
                }

                // A missing user or battery value shows "0%".
                Integer batteryValue = consumerClient.getUser(userID) != null ?
                        consumerClient.getUser(userID).getDisplay().getBattery() : null;
                if (batteryValue != null) {
                    view.batteryTextView.setText(batteryValue + "%");
                } else {
                    view.batteryTextView.setText("0%");
                }

                view.userExtraInfoLayout.setVisibility(View.VISIBLE);
            } else {
                // A completed action stops the ticker and hides the live panel; updateUserInfo
                // still runs below.
                if (elapsedTimeRunnable != null) {
                    elapsedTimeHandler.removeCallbacks(elapsedTimeRunnable);
                }

                view.userExtraInfoLayout.setVisibility(View.GONE);
            }

            updateUserInfo(view, actionID, userID);
        } else {
            // When user info is not allowed, the info block, the live panel and the separate
            // last-updated line are all hidden.
            view.userInfoLayout.setVisibility(View.GONE);
            view.userExtraInfoLayout.setVisibility(View.GONE);
            view.userLastUpdatedTimeSeparate.setVisibility(View.GONE);
        }
    }

    /**
     * Starts a one-second ticker on elapsedTimeTextView, seeded from the action's current
     * duration. The count is kept in a one-element array so the anonymous Runnable can change it.
     * An empty action ID starts nothing.
     */
    private void startElapsedTimeTimer(final ViewHolder view, String actionID) {
        if (HTTextUtils.isEmpty(actionID)) {
            return;
        }
        // The duration is formatted as a UTC time of day so no time-zone offset is added;
        // 3,725,000 ms prints "01:02:05".
        final SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        final long[] milliSeconds = {consumerClient.getAction(actionID).getCurrentDurationInMilliSeconds()};
        final String finalActionID = actionID;

        elapsedTimeRunnable = new Runnable() {
            @Override
            public void run() {
                // While the action runs, the count advances 1000 ms per tick without asking the
                // client. Once it completes, the client's final duration is taken, printed, and
                // the runnable stops rescheduling itself.
                if (consumerClient.isActionCompleted(finalActionID)) {
                    milliSeconds[0] = consumerClient.getAction(finalActionID).getCurrentDurationInMilliSeconds();
                } else {
                    milliSeconds[0] += 1000;
                }
                String time = df.format(new Date(milliSeconds[0]));

                if (!HTTextUtils.isEmpty(time)) {
                    view.elapsedTimeTextView.setText(time);
                } else {
                    view.elapsedTimeTextView.setText("00:00:00");
                }
                if (consumerClient.isActionCompleted(finalActionID)) {
                    elapsedTimeHandler.removeCallbacks(this);
                } else {
                    elapsedTimeHandler.postDelayed(this, 1000);
                }
            }
        };

        // The first tick comes one second after start; until then the view keeps whatever text it
        // had.
        elapsedTimeHandler.postDelayed(elapsedTimeRunnable, 1000);
    }


    /**
     * Fills the name, photo and last-updated line. Nothing changes when the user or the user's
     * name is missing.
     */
    private void updateUserInfo(final ViewHolder view, String actionID, final String userID) {

        final User user = consumerClient.getUser(userID);
        if (user != null && !HTTextUtils.isEmpty(user.getName())) {
            // toCamelCase capitalizes each word, so "jane DOE" shows as "Jane Doe " with a
            // trailing space.
            view.userName.setText(toCamelCase(user.getName()));

            // The profile image is reset and downloaded only the first time a user's page is bound;
            // later rebinds keep whatever image is already shown.
            if (!previousUserIDs.contains(userID)) {
                previousUserIDs.add(userID);
                view.userProfileImage.setImageResource(R.drawable.ht_profile_image);

                if (user.getPhoto() != null) {
                    new HTDownloadImageTask(view.userProfileImage, context).execute(user.getPhoto());
                }
            }

            if (user.getLastHeartbeatAt() != null && !consumerClient.isActionCompleted(actionID)) {
                // Age of the last heartbeat. 150 s gives minutes = 2 and "Last updated 2 minutes
                // ago", while 45 s gives minutes = 0 and "Last updated 45 seconds ago".
                final long seconds = (new Date().getTime() - user.getLastHeartbeatAt().getTime()) / 1000;
                final int minutes = (int) (seconds / 60);

                // Live sharing mode uses the separate line and hides the info block, but only for
                // IDs in userList. Otherwise the line is shown inside the info block.
                if (mapAdapter.enableLiveLocationSharingView()) {
                    if (userList.contains(userID)) {
                        view.userInfoLayout.setVisibility(View.GONE);
                        view.userLastUpdatedTimeSeparate.setVisibility(View.VISIBLE);
                        if (minutes > 0) {
                            view.userLastUpdatedTimeSeparate.setText("Last updated " + minutes + " minutes ago");
                        } else {
                            view.userLastUpdatedTimeSeparate.setText("Last updated " + seconds + " seconds ago");
                        }
                    }
                } else {
                    view.userInfoLayout.setVisibility(View.VISIBLE);
                    view.userLastUpdatedTime.setVisibility(View.VISIBLE);
                    if (minutes > 0) {
                        view.userLastUpdatedTime.setText("Last updated " + minutes + " minutes ago");
                    } else {
                        view.userLastUpdatedTime.setText("Last updated " + seconds + " seconds ago");
                    }
                }

            } else {
                // Without a heartbeat, or once completed, both last-updated lines are hidden. The
                // info block is shown for completed actions, though in live sharing mode
                // updateBottomLayout hides it again.
                if (consumerClient.isActionCompleted(actionID)) {
                    view.userInfoLayout.setVisibility(View.VISIBLE);
                }
                view.userLastUpdatedTimeSeparate.setVisibility(View.GONE);
                view.userLastUpdatedTime.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows start and end places and times of a completed action when the summary is allowed. Each
     * place row shows the place name, or the address when the name is empty or all digits, and a
     * tap toggles to the full address.
     */
    private void updateActionSummaryDetail(final ViewHolder view, final Action action) {
        if (consumerClient.isActionCompleted(action.getId()) && mapAdapter.showActionSummaryForActionID(draneTecMapFragment, action.getId())) {
            if (!HTTextUtils.isEmpty(ActionUtils.getCompletedPlaceAddress(action))) {
                if (!HTTextUtils.isEmpty(ActionUtils.getCompletedPlaceName(action)) &&
                        !TextUtils.isDigitsOnly(ActionUtils.getCompletedPlaceName(action))) {
                    view.actionEndAddressTextView.setText(ActionUtils.getCompletedPlaceName(action));
                } else {
                    view.actionEndAddressTextView.setText(ActionUtils.getCompletedPlaceAddress(action));
                }

                view.actionEndTimeTextView.setText(action.getActionEndTimeDisplayString());

                // The time label forwards taps to the address label, so both drive one toggle.
                view.actionEndTimeTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view.actionEndAddressTextView.performClick();
                    }
                });

                view.actionEndAddressTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toggle is keyed on the tag. "close" expands to the full address on
                        // up to five lines with a down arrow and sets "open". Anything else,
                        // including a fresh view's null tag, sets the short label on one line with
                        // a right arrow and "close". So the first tap on a new page collapses
                        // rather than expands.
                        if (view.actionEndAddressTextView.getTag() != null &&
                                view.actionEndAddressTextView.getTag().equals("close")) {
                            view.actionEndAddressTextView.setText(ActionUtils.getCompletedPlaceAddress(action));
                            view.actionEndAddressTextView.setMaxLines(5);
                            view.actionEndAddressTextView.setTag("open");
                            view.actionEndAddressTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_down_black_18dp, 0);
                        } else {
                            if (!HTTextUtils.isEmpty(ActionUtils.getCompletedPlaceName(action)) &&
                                    !TextUtils.isDigitsOnly(ActionUtils.getCompletedPlaceName(action))) {
                                view.actionEndAddressTextView.setText(ActionUtils.getCompletedPlaceName(action));
                            } else {
                                view.actionEndAddressTextView.setText(ActionUtils.getCompletedPlaceAddress(action));
                            }
                            view.actionEndAddressTextView.setMaxLines(1);
                            view.actionEndAddressTextView.setTag("close");
                            view.actionEndAddressTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_right_black_18dp, 0);
                        }
                    }
                });
            }

            // The start place follows the same logic as the end place, with its own tag on
            // actionStartAddressTextView.
            if (!HTTextUtils.isEmpty(ActionUtils.getStartedPlaceAddress(action))) {
                if (!HTTextUtils.isEmpty(ActionUtils.getStartedPlaceName(action)) &&
                        !TextUtils.isDigitsOnly(ActionUtils.getStartedPlaceName(action))) {
                    view.actionStartAddressTextView.setText(ActionUtils.getStartedPlaceName(action));
                } else {
                    view.actionStartAddressTextView.setText(ActionUtils.getStartedPlaceAddress(action));
                }

                view.actionStartTimeTextView.setText(action.getActionStartTimeDisplayString());

                view.actionStartTimeTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view.actionStartAddressTextView.performClick();
                    }
                });

                view.actionStartAddressTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (view.actionStartAddressTextView.getTag() != null &&
                                view.actionStartAddressTextView.getTag().equals("close")) {
                            view.actionStartAddressTextView.setText(ActionUtils.getStartedPlaceAddress(action));
                            view.actionStartAddressTextView.setMaxLines(5);
                            view.actionStartAddressTextView.setTag("open");
                            view.actionStartAddressTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_down_black_18dp, 0);
                        } else {
                            if (!HTTextUtils.isEmpty(ActionUtils.getStartedPlaceName(action)) &&
                                    !TextUtils.isDigitsOnly(ActionUtils.getStartedPlaceName(action))) {
                                view.actionStartAddressTextView.setText(ActionUtils.getStartedPlaceName(action));
                            } else {
                                view.actionStartAddressTextView.setText(ActionUtils.getStartedPlaceAddress(action));
                            }
                            view.actionStartAddressTextView.setMaxLines(1);
                            view.actionStartAddressTextView.setTag("close");
                            view.actionStartAddressTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_right_black_18dp, 0);
                        }
                    }
                });
            }

            view.actionSummaryLayout.setVisibility(View.VISIBLE);
        } else {
            view.actionSummaryLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The bottom bar exists only in live sharing mode. Everything starts hidden. On the current
     * user's own page, a completed action may offer "start sharing", and a running action shows
     * the bar with stop and share-link buttons; other users' pages keep it hidden.
     */
    private void updateBottomLayout(final ViewHolder viewHolder, String userID,
                                    final String actionID) {

        if (mapAdapter.enableLiveLocationSharingView()) {
            viewHolder.bottomLayout.setVisibility(View.GONE);
            viewHolder.startSharing.setVisibility(View.GONE);
            viewHolder.userInfoLayout.setVisibility(View.GONE);

            if (userList.contains(DraneTec.getUserId()) && userID.equals(DraneTec.getUserId())) {
                viewHolder.userLastUpdatedTimeSeparate.setVisibility(View.GONE);

                if (consumerClient.isActionCompleted(actionID)) {
                    // No restart button when the current user is the client's only user. Otherwise
                    // it appears only when isExpectedPlaceAndCompletedPlaceAway holds.
                    if (consumerClient.getUserIDs().contains(DraneTec.getUserId()) && consumerClient.getUserIDs().size() == 1) {
                        viewHolder.startSharing.setVisibility(View.GONE);
                    } else if (consumerClient.isExpectedPlaceAndCompletedPlaceAway(actionID)) {
                        viewHolder.startSharing.setVisibility(View.VISIBLE);

                        viewHolder.startSharing.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                            @Override
                            public void onComplete(RippleView rippleView) {
                                // The flag is set before the callback, so further taps are ignored
                                // until getItemPosition sees the action running again. The spinner
                                // replaces the status icon only when a callback is registered,
                                // while the flag is set regardless.
                                if (!isStartSharing) {
                                    isStartSharing = true;
                                    if (mapFragmentCallback != null) {
                                        Action action = consumerClient.getAction(actionID);
                                        mapFragmentCallback.onLiveLocationShareButtonClicked(action);
                                        viewHolder.locationSharingStatusIcon.setVisibility(View.GONE);
                                        viewHolder.loadingImage.setVisibility(View.VISIBLE);

                                        Animation rotationAnim = AnimationUtils.loadAnimation(context, R.anim.rotate);
                                        rotationAnim.setFillAfter(true);
                                        viewHolder.loadingImage.startAnimation(rotationAnim);
                                    }
                                }
                            }
                        });
                    }
                } else {
                    viewHolder.bottomLayout.setVisibility(View.VISIBLE);
                    // Stop works the same way with isStopSharing, which clears once the action
                    // reports completed.
                    viewHolder.stopSharing.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                        @Override
                        public void onComplete(RippleView rippleView) {
                            if (!isStopSharing) {
                                isStopSharing = true;
                                if (mapFragmentCallback != null) {
                                    Action action = consumerClient.getAction(actionID);
                                    mapFragmentCallback.onLiveLocationStopButtonClicked(action);
                                    viewHolder.locationSharingStatusIcon.setVisibility(View.GONE);
                                    viewHolder.loadingImage.setVisibility(View.VISIBLE);

                                    Animation rotationAnim = AnimationUtils.loadAnimation(context, R.anim.rotate);
                                    rotationAnim.setFillAfter(true);
                                    viewHolder.loadingImage.startAnimation(rotationAnim);
                                }
                            }
                        }
                    });
                    // Share link keeps no flag; each tap hands the current action to the callback.
                    viewHolder.shareLink.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                        @Override
                        public void onComplete(RippleView rippleView) {
                            if (mapFragmentCallback != null) {
                                Action action = consumerClient.getAction(actionID);
                                mapFragmentCallback.onShareLinkButtonClicked(action);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Capitalizes each space-separated word. Empty pieces from repeated spaces are skipped, and
     * each kept word is followed by a space, so "jane  doe" gives "Jane Doe ". Empty input is
     * returned unchanged.
     */
    public static String toCamelCase(String string) {
        if (string.length() == 0) {
            return string;
        }
        String[] parts = string.split(" ");
        String camelCaseString = "";
        for (String part : parts) {
            if (!HTTextUtils.isEmpty(part)) {
                camelCaseString = camelCaseString + toProperCase(part) + " ";
            }
        }
        return camelCaseString;
    }

    /**
     * Upper-cases the first character and lower-cases the rest, so "mcDONALD" becomes "Mcdonald".
     * It needs at least one character, since substring(0, 1) throws on "".
     */
    public static String toProperCase(String s) {
        return s.substring(0, 1).toUpperCase() +
                s.substring(1).toLowerCase();
    }


    /**
     * View lookups for one page. A null ID fills only detailView and the share-card fields. A user
     * ID fills detail, live, summary and bottom fields and leaves the share fields null, which
     * getItemPosition relies on through circularProgressBar.
     */
    public class ViewHolder {
        public LinearLayout detailView;
        public RelativeLayout actionDetailLayout;
        public RelativeLayout progressLayout;
        public TextView actionStatusTextView;
        public CircularSeekBar circularProgressBar;
        public ImageView userContactNumber;
        public RippleView userContactNumberRippleView;
        public ImageView loadingImage;
        public ImageView loadingCreateAction;
        public ImageView locationSharingStatusIcon;
        public TextView timeTextView;
        public TextView distanceTextView;
        public ImageView arrow;
        public LinearLayout expandedLayout;

        // UserInfo Layout
        public RelativeLayout userExtraInfoLayout;
        public LinearLayout elapsedTimeLayout;
        public LinearLayout distanceTravelledLayout;
        public LinearLayout speedLayout;
        public LinearLayout batteryLayout;
        public TextView elapsedTimeTextView;
        public TextView distanceTravelledTextView;
        public TextView speedTextView;
        public TextView batteryTextView;
        public RelativeLayout userInfoLayout;
        public HTCircleImageView userProfileImage;
        public TextView userName;
        public TextView userLastUpdatedTime, userLastUpdatedTimeSeparate;
        /**
         * Assigned after the share button's listener is registered. The listener reads the field
         * only on tap, by which time it is set.
         */
        private TextView shareButtonTextView;
        public RippleView startSharing, stopSharing;
        public RippleView shareButton;
        public RippleView shareLink;
        public JumpingBeans jumpingBeans;
        public CardView locationSharingButton;

        // Action summary layout
        public RelativeLayout actionSummaryLayout;
        public TextView actionStartAddressTextView;
        public TextView actionStartTimeTextView;
        public TextView actionEndAddressTextView;
        public TextView actionEndTimeTextView;

        public RelativeLayout bottomLayout;

        public ViewHolder(View view, final String userID) {
            initViews(view, userID);
        }

        public void initViews(final View v, final String userID) {
            detailView = (LinearLayout) v.findViewById(R.id.detail_view);

            if (userID == null) {
                locationSharingButton = (CardView) v.findViewById(R.id.location_sharing_button);
                loadingCreateAction = (ImageView) v.findViewById(R.id.loading_create_action);
                loadingCreateAction.clearAnimation();
                shareButton = (RippleView) v.findViewById(R.id.share_button);
                // Ignored while a start request is pending. Otherwise it takes the action of the
                // first action ID, or null, tells the listener, marks the start as pending, and
                // swaps the label to the sharing text with animated dots. It then tells the map
                // callback.
                shareButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                    @Override
                    public void onComplete(RippleView rippleView) {
                        if (!isStartSharing) {
                            Action action = null;
                            if (consumerClient.getActionIDs() != null && consumerClient.getActionIDs().size() > 0) {
                                action = consumerClient.getAction(consumerClient.getActionIDs().get(0));
                            }
                            if (onShareLiveLocationListener != null) {
                                onShareLiveLocationListener.onShareLiveLocationClick(action);
                            }
                            isStartSharing = true;
                            shareButtonTextView.setText(R.string.sharing_live_location);
                            jumpingBeans = JumpingBeans.with(shareButtonTextView)
                                    .appendJumpingDots()
                                    .setIsWave(true)
                                    .setLoopDuration(1000)
                                    .build();

                            if (mapFragmentCallback != null) {
                                mapFragmentCallback.onLiveLocationShareButtonClicked(action);
                            }
                        }
                    }
                });
                shareButtonTextView = (TextView) v.findViewById(R.id.share_button_textView);
            } else {
                expandedLayout = (LinearLayout) v.findViewById(R.id.expanded_layout);

                // Toggles the expandable panel for this page, using the position stored in the
                // item view's tag.
                detailView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clickedView) {
                        // The page position is kept in the item view's tag ("myview" + position)
                        int position = Integer.valueOf(v.getTag().toString().substring(6));

                        // In live sharing mode, when the current user has no page, the position is
                        // shifted down by one before indexing isExpanded; page 2 uses flag 1, and
                        // page 0 stays 0.
                        if (mapAdapter.enableLiveLocationSharingView()) {
                            if (!userList.contains(DraneTec.getUserId())) {
                                if (position != 0) {
                                    position -= 1;
                                }
                            }
                        }

                        // The flag records the tap. showLiveViewLayout may still keep the panel
                        // closed when the client has no action IDs.
                        if (isExpanded.get(position)) {
                            hideLiveViewLayout(userID, expandedLayout, arrow);
                            isExpanded.set(position, false);
                        } else {
                            showLiveViewLayout(userID, expandedLayout, arrow);
                            isExpanded.set(position, true);
                        }
                    }
                });

                startSharing = (RippleView) v.findViewById(R.id.start_sharing);
                shareLink = (RippleView) v.findViewById(R.id.share_link);

                initActionDetailLayout(v);
                initLiveViewLayout(v);
                initActionSummaryLayout(v);
            }
        }

        /**
         * Looks up the top-row views that updateActionDetail and updateUserCallButton fill.
         */
        public void initActionDetailLayout(View v) {
            actionDetailLayout = (RelativeLayout) v.findViewById(R.id.action_detail_layout);
            progressLayout = (RelativeLayout) v.findViewById(R.id.progress_layout);
            circularProgressBar = (CircularSeekBar) v.findViewById(R.id.circle_progress_bar);

            userContactNumber = (ImageView) v.findViewById(R.id.user_contact_number);
            userContactNumberRippleView = (RippleView) v.findViewById(R.id.user_contact_number_ripple_view);
            locationSharingStatusIcon = (ImageView) v.findViewById(R.id.location_sharing_status_icon);
            loadingImage = (ImageView) v.findViewById(R.id.loading_image);

            actionStatusTextView = (TextView) v.findViewById(R.id.action_status);
            timeTextView = (TextView) v.findViewById(R.id.time);
            distanceTextView = (TextView) v.findViewById(R.id.distance);
            arrow = (ImageView) v.findViewById(R.id.arrow);
        }

        /**
         * Looks up the live panel, the user info block and the bottom bar in turn.
         */
        public void initLiveViewLayout(View v) {
            initUserExtraInfoLayout(v);
            initUserInfoLayout(v);
            initBottomLayout(v);
        }

        /**
         * Views for elapsed time, distance travelled, speed and battery, written by
         * updateLiveLayout and its ticker.
         */
        public void initUserExtraInfoLayout(View v) {
            userExtraInfoLayout = (RelativeLayout) v.findViewById(R.id.user_extra_info_layout);
            elapsedTimeLayout = (LinearLayout) v.findViewById(R.id.elapsed_time_layout);
            distanceTravelledLayout = (LinearLayout) v.findViewById(R.id.distance_travelled_layout);
            speedLayout = (LinearLayout) v.findViewById(R.id.speed_layout);
            batteryLayout = (LinearLayout) v.findViewById(R.id.battery_layout);

            elapsedTimeTextView = (TextView) v.findViewById(R.id.elapsed_time);
            distanceTravelledTextView = (TextView) v.findViewById(R.id.distance_travelled);
            speedTextView = (TextView) v.findViewById(R.id.speed);
            batteryTextView = (TextView) v.findViewById(R.id.battery);
        }

        /**
         * Name, photo and both last-updated lines, used by updateUserInfo and hidden by
         * updateBottomLayout in live sharing mode.
         */
        public void initUserInfoLayout(View v) {
            userInfoLayout = (RelativeLayout) v.findViewById(R.id.user_info_layout);
            userProfileImage = (HTCircleImageView) v.findViewById(R.id.user_profile_image);
            userName = (TextView) v.findViewById(R.id.user_name);
            userLastUpdatedTime = (TextView) v.findViewById(R.id.last_updated_time);
            userLastUpdatedTimeSeparate = (TextView) v.findViewById(R.id.last_updated_time_separate);
        }

        /**
         * Start and end place and time labels that updateActionSummaryDetail fills and wires with
         * the expand toggle.
         */
        public void initActionSummaryLayout(View v) {
            actionSummaryLayout = (RelativeLayout) v.findViewById(R.id.action_summary_layout);
            actionStartAddressTextView = (TextView) v.findViewById(R.id.action_start_address);
            actionStartTimeTextView = (TextView) v.findViewById(R.id.action_start_time);
            actionEndAddressTextView = (TextView) v.findViewById(R.id.action_end_address);
            actionEndTimeTextView = (TextView) v.findViewById(R.id.action_end_time);
        }

        /**
         * Bottom bar with share-link, stop and start buttons, plus the separate last-updated line,
         * used by updateBottomLayout.
         */
        private void initBottomLayout(View v) {
            bottomLayout = (RelativeLayout) v.findViewById(R.id.bottom_layout);
            shareLink = (RippleView) v.findViewById(R.id.share_link);
            stopSharing = (RippleView) v.findViewById(R.id.stop_sharing);
            startSharing = (RippleView) v.findViewById(R.id.start_sharing);
            userLastUpdatedTimeSeparate = (TextView) v.findViewById(R.id.last_updated_time_separate);
        }
    }
}
