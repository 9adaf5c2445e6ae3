/*
 * Records instead of drawing: translate and scale overwrite the stored values, so after draw runs
 * onDraw they hold the view's last transform, with only the x scale kept.
 */
package evmelio.app.theme.love;

import android.graphics.Canvas;

/** A canvas that keeps the last translation and scale a view draws with. */
class DrawRecorder extends Canvas {
    float dx;
    float dy;
    float scale;

    @Override
    public void translate(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public void scale(float sx, float sy) {
        scale = sx;
    }

    static DrawRecorder draw(TouchExampleView view) {
        DrawRecorder canvas = new DrawRecorder();
        view.onDraw(canvas);
        return canvas;
    }
}
