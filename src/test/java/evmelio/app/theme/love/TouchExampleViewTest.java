/*
 * Feeds synthetic finger events to TouchExampleView and reads its translation and scale through
 * DrawRecorder before and after. It checks drags, pinches and their limits, no drag during a
 * pinch, and no jump when a finger lifts. touch builds each event from x, y pairs and a running
 * clock. pinch chains touch calls into a whole two-finger gesture.
 */
package evmelio.app.theme.love;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.AttributeSet;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TouchExampleViewTest {
    /**
     * Pointer index 1 is packed into the action's index bits, so these mean the second finger
     * going down or up.
     */
    private static final int SECOND_DOWN =
            MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    private static final int SECOND_UP =
            MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;

    /**
     * Raised by 10 per event and 1000 per pinch, so each event is later than the one before and
     * each pinch starts well after the last.
     */
    private long time;
    /**
     * Pointer ids are firstId, firstId+1 and so on; a test changes it once the finger with id 0
     * has lifted.
     */
    private int firstId;

    /** Dispatches one event whose fingers stand at the given x, y pairs. */
    private void touch(View view, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = firstId + i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
        }
        time += 10;
        MotionEvent event = MotionEvent.obtain(0, time, action, count, properties, coords,
                0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Two fingers on a horizontal line, their distance going from one span to the other. */
    private void pinch(View view, float from, float to) {
        time += 1000;
        touch(view, MotionEvent.ACTION_DOWN, 160 - from / 2, 200);
        touch(view, SECOND_DOWN, 160 - from / 2, 200, 160 + from / 2, 200);
        float span = from;
        // Ten moves widen or narrow the span evenly; e.g. from 200 to 300 the first move puts the
        // fingers at 55 and 265, the last at 10 and 310.
        for (int step = 1; step <= 10; step++) {
            span = from + (to - from) * step / 10;
            touch(view, MotionEvent.ACTION_MOVE, 160 - span / 2, 200, 160 + span / 2, 200);
        }
        touch(view, SECOND_UP, 160 - span / 2, 200, 160 + span / 2, 200);
        touch(view, MotionEvent.ACTION_UP, 160 - span / 2, 200);
    }

    @Test
    public void dragMovesPicture() {
        TouchExampleView view = ImgViewerTest.picture(ImgViewerTest.start("imgid", R.drawable.p001));
        DrawRecorder before = DrawRecorder.draw(view);

        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        touch(view, MotionEvent.ACTION_MOVE, 110, 120);
        touch(view, MotionEvent.ACTION_MOVE, 130, 150);
        touch(view, MotionEvent.ACTION_UP, 130, 150);

        DrawRecorder after = DrawRecorder.draw(view);
        // Deltas of 10,20 then 20,30 add up to the expected 30,50.
        assertEquals(30, after.dx - before.dx, 1e-3);
        assertEquals(50, after.dy - before.dy, 1e-3);
        assertEquals(before.scale, after.scale, 1e-6);
    }

    @Test
    public void pinchApartEnlargesUpTo5x() {
        TouchExampleView view = ImgViewerTest.picture(ImgViewerTest.start("imgid", R.drawable.p001));
        float fitted = DrawRecorder.draw(view).scale;

        pinch(view, 200, 300);
        assertTrue(DrawRecorder.draw(view).scale > fitted * 1.2f);

        // A second pinch with a span ratio of 6, on top of the first, would pass 5, so the scale
        // is expected to be held at exactly 5.
        pinch(view, 200, 1200);
        assertEquals(5f, DrawRecorder.draw(view).scale, 1e-6);
    }

    @Test
    public void pinchTogetherStopsAtTenth() {
        TouchExampleView view = ImgViewerTest.picture(ImgViewerTest.start("imgid", R.drawable.p001));

        // A ratio of 250/8000, about 0.03, would go below a tenth, so the scale is expected to
        // stop at 0.1.
        pinch(view, 8000, 250);
        assertEquals(0.1f, DrawRecorder.draw(view).scale, 1e-6);
    }

    @Test
    public void scalingDoesNotDragNorLiftingAFingerJump() {
        TouchExampleView view = ImgViewerTest.picture(ImgViewerTest.start("imgid", R.drawable.p001));
        DrawRecorder fitted = DrawRecorder.draw(view);
        touch(view, MotionEvent.ACTION_DOWN, 100, 200);
        touch(view, SECOND_DOWN, 100, 200, 300, 200);
        touch(view, MotionEvent.ACTION_MOVE, 50, 200, 350, 200);
        touch(view, MotionEvent.ACTION_MOVE, 0, 200, 400, 200);
        DrawRecorder before = DrawRecorder.draw(view);
        // The spread moves the first finger 100 to the left, yet dx must not change because drags
        // are held back while scaling.
        assertEquals(fitted.dx, before.dx, 1e-3);
        assertTrue(before.scale > fitted.scale);

        // With no index bits, the finger at index 0, id 0, lifts; firstId becomes 1 so the
        // remaining finger keeps its id. Its move from 400,200 to 410,205 must give 10,5, not the
        // 410,5 measured from the lifted finger's last point.
        touch(view, MotionEvent.ACTION_POINTER_UP, 0, 200, 400, 200);
        firstId = 1;
        touch(view, MotionEvent.ACTION_MOVE, 410, 205);

        DrawRecorder after = DrawRecorder.draw(view);
        assertEquals(10, after.dx - before.dx, 1e-3);
        assertEquals(5, after.dy - before.dy, 1e-3);
    }

    @Test
    public void layoutConstructorGivesDraggableIcon() {
        // With no attributes, as a layout could build it, the view is expected to show the icon
        // and still drag.
        TouchExampleView view = new TouchExampleView(RuntimeEnvironment.getApplication(), (AttributeSet) null);
        DrawRecorder before = DrawRecorder.draw(view);

        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        touch(view, MotionEvent.ACTION_MOVE, 30, 10);

        assertEquals(R.drawable.icon, view.imgid);
        assertEquals(20, DrawRecorder.draw(view).dx - before.dx, 1e-3);
    }
}
