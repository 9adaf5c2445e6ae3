/*
 * Draws one drawable resource that the user can drag and pinch-zoom. The constructor loads it,
 * scales it to the screen width and centers it vertically. Touch events go to a
 * VersionedGestureDetector, whose callbacks change the offset or scale and invalidate, so onDraw
 * repaints with the new values.
 */
package evmelio.app.theme.love;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

public class TouchExampleView extends View {
    private VersionedGestureDetector mDetector;
    private Drawable mIcon;

    private float mPosX;
    private float mPosY;
    
    public int imgid;
    
    public TouchExampleView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, R.drawable.icon);
    }

    public TouchExampleView(Context context, int imgid) {
        this(context, null, 0, imgid);
    }

    private TouchExampleView(Context context, AttributeSet attrs, int defStyle, int imgid) {
        super(context, attrs, defStyle);
        
        this.imgid = imgid;
        
        //获取资源 -- getResources 
        Resources r = context.getResources(); 
        mIcon = r.getDrawable(imgid);
        
        
        //Setting the bounds of the icon
        mIcon.setBounds(0, 0, mIcon.getIntrinsicWidth(), mIcon.getIntrinsicHeight());
        mDetector = VersionedGestureDetector.newInstance(context, new GestureCallback());
        
        // Fit the image to the screen width and center it vertically
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        // Example: a 1080-pixel-wide screen and a 540-pixel-wide image give 2.0; with a
        // 1920-pixel-tall screen and a 600-pixel image height, mPosY is (1920 - 1200) / 2 = 360.
        mScaleFactor = (float)(1.0 * dm.widthPixels / mIcon.getIntrinsicWidth());
        mPosY = (float)((dm.heightPixels - mIcon.getIntrinsicHeight() * mScaleFactor)/2.0);
   
    }

    public TouchExampleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
            mDetector.onTouchEvent(ev);
            // Returning true keeps the rest of each gesture coming to this view after the down
            // event.
            return true;
        }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        //对画布进行位移和缩放--更新画布上的真实点
        canvas.translate(mPosX, mPosY);
        // Scaling after translating keeps the offset in screen pixels while the image grows from
        // its top-left corner.
        canvas.scale(mScaleFactor, mScaleFactor);
        mIcon.draw(canvas);
        canvas.restore();
    }
    
    /**
     * This initializer runs before the constructor body, which then overwrites it with the
     * fit-to-width scale.
     */
    private float mScaleFactor = 1.f;
    private class GestureCallback implements VersionedGestureDetector.OnGestureListener {
        
        //平移时同步Drawable的坐标点
        public void onDrag(float dx, float dy) {
            mPosX += dx;
            mPosY += dy;
            invalidate();
        }

        //缩放时同步Drawable的大小
        public void onScale(float scaleFactor) {
            mScaleFactor *= scaleFactor;
            // Keeps zoom between 0.1 and 5.0; for example 4.0 times 1.5 gives 6.0, stored as 5.0.
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 5.0f));
            invalidate();
        }
    }
}
