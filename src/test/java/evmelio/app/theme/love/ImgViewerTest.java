/*
 * Drives ImgViewer through Robolectric: each test launches it, optionally with an extra, presses
 * its buttons or dialog buttons, and checks the chosen picture, finishing, the system wallpaper
 * bitmap and the latest toast. The helpers start and picture also serve the touch tests for
 * reaching the picture view.
 */
package evmelio.app.theme.love;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImgViewerTest {

    /** Starts the app as its launcher does, with the given extras (or none) on the intent. */
    static ImgViewer start(String key, int value) {
        Application app = RuntimeEnvironment.getApplication();
        // Building from the launch intent and asserting its target checks that the launcher really
        // opens ImgViewer before any extra is added.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(ImgViewer.class.getName(), intent.getComponent().getClassName());
        if (key != null) {
            intent.putExtra(key, value);
        }
        // setup() takes the activity through create, start and resume, so its layout and picture
        // exist when this returns.
        return Robolectric.buildActivity(ImgViewer.class, intent).setup().get();
    }

    static TouchExampleView picture(ImgViewer viewer) {
        LinearLayout layMain = viewer.findViewById(R.id.layMain);
        // Relies on the picture being the first child of layMain; any other child there makes the
        // cast fail.
        return (TouchExampleView) layMain.getChildAt(0);
    }

    @Test
    public void launcherShowsIcon() {
        assertEquals(R.drawable.icon, picture(start(null, 0)).imgid);
    }

    @Test
    public void extraImgidChoosesPictureAndOtherExtrasKeepIcon() {
        assertEquals(R.drawable.p001, picture(start("imgid", R.drawable.p001)).imgid);
        // Only the key imgid picks the picture; an unrelated extra such as other=7 still leaves
        // the icon.
        assertEquals(R.drawable.icon, picture(start("other", 7)).imgid);
    }

    @Test
    public void returnFinishes() {
        ImgViewer viewer = start(null, 0);
        viewer.findViewById(R.id.btnReturn).performClick();
        assertTrue(viewer.isFinishing());
    }

    private static WallpaperManager answerWallpaperDialog(ImgViewer viewer, int button) {
        viewer.findViewById(R.id.btnSetWallmap).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idling the main looper runs anything the click queued on the main thread before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return WallpaperManager.getInstance(viewer);
    }

    @Test
    public void okSetsPictureAsWallpaper() {
        ImgViewer viewer = start("imgid", R.drawable.p002);
        WallpaperManager wallpaper = answerWallpaperDialog(viewer, AlertDialog.BUTTON_POSITIVE);

        Bitmap set = shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM);
        Drawable shown = viewer.getResources().getDrawable(R.drawable.p002);
        // Comparing width and height with the drawable's intrinsic size checks that the chosen
        // picture, at its own size, was the one set.
        assertEquals(shown.getIntrinsicWidth(), set.getWidth());
        assertEquals(shown.getIntrinsicHeight(), set.getHeight());
        assertEquals(viewer.getString(R.string.my_text_pre), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noLeavesWallpaper() {
        ImgViewer viewer = start("imgid", R.drawable.p002);
        WallpaperManager wallpaper = answerWallpaperDialog(viewer, AlertDialog.BUTTON_NEGATIVE);

        // A null bitmap for FLAG_SYSTEM means answering no set no wallpaper.
        assertNull(shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(viewer.getString(R.string.my_text_no), ShadowToast.getTextOfLatestToast());
    }

    /** A viewer whose wallpaper cannot be set, as when the permission is missing. */
    public static class RefusedViewer extends ImgViewer {
        InputStream data;

        @Override
        public void setWallpaper(InputStream data) throws IOException {
            this.data = data;
            throw new IOException();
        }
    }

    @Test
    public void refusedWallpaperIsToldAndClosesThePicture() {
        RefusedViewer viewer = Robolectric.buildActivity(RefusedViewer.class).setup().get();
        answerWallpaperDialog(viewer, AlertDialog.BUTTON_POSITIVE);

        assertEquals(viewer.getString(R.string.attention), ShadowToast.getTextOfLatestToast());
        // The test counts an IllegalStateException from read on the kept stream as proof that the
        // viewer closed it after the failure.
        assertThrows(IllegalStateException.class, viewer.data::read);
    }
}
