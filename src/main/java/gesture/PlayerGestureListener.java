package gesture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for the player view that reports a confirmed single tap and a double tap;
 * subclasses override the callbacks and may look at every touch in onTouch first.
 */
public class PlayerGestureListener implements View.OnTouchListener {
    private final GestureDetector detector;

    public PlayerGestureListener(Context context) {
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onSingleTap();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                PlayerGestureListener.this.onDoubleTap();
                return true;
            }
        });
    }

    public void onSingleTap() {
    }

    public void onDoubleTap() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
