/*
 * Stand-in for com.polites.android.GestureImageView: an ImageView that reports a horizontal
 * swipe to its INotificationListener, onSuccess(0) to the left and onSuccess(1) to the right.
 * It does not zoom or pan.
 */
package com.polites.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.custom.api.INotificationListener;

public class GestureImageView extends ImageView {

    private final GestureImageViewTouchListener touchListener = new GestureImageViewTouchListener();
    private INotificationListener notificationListener = null;

    public GestureImageView(Context context) {
        this(context, null);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(touchListener);
    }

    public void setNotificationListener(INotificationListener listener) {
        notificationListener = listener;
    }

    public GestureImageViewTouchListener getGestureImageViewTouchListener() {
        return touchListener;
    }

    /** Reports one swipe, then none until setIschanged(false). */
    public class GestureImageViewTouchListener implements View.OnTouchListener {

        private boolean ischanged = false;
        private float downX;
        private float downY;

        public void setIschanged(boolean changed) {
            ischanged = changed;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                int slop = ViewConfiguration.get(getContext()).getScaledPagingTouchSlop();
                if (!ischanged && notificationListener != null && Math.abs(dx) > slop
                        && Math.abs(dx) > Math.abs(dy)) {
                    ischanged = true;
                    notificationListener.onSuccess(dx < 0 ? 0 : 1);
                }
            }
            return true;
        }
    }
}
