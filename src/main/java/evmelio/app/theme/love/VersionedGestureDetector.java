/*
 * Turns a touch stream into two callbacks on one listener: drag deltas from one followed finger,
 * and scale factors from two-finger pinches. Every event goes first to a ScaleGestureDetector. A
 * switch on the action then updates the followed pointer id and its last position, which persist
 * between calls. Events must arrive in order, starting with ACTION_DOWN, since each move is
 * measured from the position stored by the previous event.
 */
package evmelio.app.theme.love;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Turns touch events into drags of one finger and pinches of two, for TouchExampleView.
 */
public class VersionedGestureDetector {
    private final OnGestureListener mListener;
    private final ScaleGestureDetector mScaleDetector;

    private float mLastTouchX;
    private float mLastTouchY;
    private int mActivePointerId;

    public static VersionedGestureDetector newInstance(Context context, OnGestureListener listener) {
        return new VersionedGestureDetector(context, listener);
    }

    private VersionedGestureDetector(Context context, OnGestureListener listener) {
        mListener = listener;
        // Returning true makes each forwarded factor the change since the previous onScale call
        // rather than since the pinch began.
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mListener.onScale(detector.getScaleFactor());
                return true;
            }
        });
    }

    public boolean onTouchEvent(MotionEvent ev) {
        mScaleDetector.onTouchEvent(ev);

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mActivePointerId = ev.getPointerId(0);
                mLastTouchX = ev.getX();
                mLastTouchY = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE: {
                // The index is looked up by id on every move because a finger's index shifts as
                // other fingers go down or up.
                int index = ev.findPointerIndex(mActivePointerId);
                float x = ev.getX(index);
                float y = ev.getY(index);
                // No drag while two fingers scale, only the finger followed
                if (!mScaleDetector.isInProgress()) {
                    mListener.onDrag(x - mLastTouchX, y - mLastTouchY);
                }
                // Updated even while scaling, so the first drag after a pinch measures from the
                // finger's current spot and does not jump.
                mLastTouchX = x;
                mLastTouchY = y;
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                // When the followed finger lifts, follow the other one from where it stands
                int index = ev.getActionIndex();
                if (ev.getPointerId(index) == mActivePointerId) {
                    // Hands over to index 1 when the lifted finger was at index 0, otherwise to
                    // index 0; e.g. with ids 0 and 1, lifting id 0 means id 1 is followed from
                    // where it stands.
                    int newIndex = index == 0 ? 1 : 0;
                    mActivePointerId = ev.getPointerId(newIndex);
                    mLastTouchX = ev.getX(newIndex);
                    mLastTouchY = ev.getY(newIndex);
                }
                break;
            }
        }
        return true;
    }

    public interface OnGestureListener {
        void onDrag(float dx, float dy);

        void onScale(float scaleFactor);
    }
}
