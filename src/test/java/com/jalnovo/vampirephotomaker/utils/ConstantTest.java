/*
 * Robolectric tests of two `Constant` helpers used with the editor activity. One checks that a
 * snackbar message appears on screen. The other checks that the app folder path lies under
 * external storage, is named after the app, and exists as a directory.
 */
package com.jalnovo.vampirephotomaker.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.jalnovo.vampirephotomaker.ImageEditorActivity;
import com.jalnovo.vampirephotomaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ConstantTest {
    ImageEditorActivity activity = Robolectric.buildActivity(ImageEditorActivity.class).setup().get();

    @Test
    public void showSnackBarShowsTheMessage() {
        Constant.ShowSnackBar("Saved", activity);
        // The snackbar is shown through the main looper, so it is idled before its text is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The snackbar's text view is found by its id from the support design library.
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("Saved", text.getText().toString());
        assertTrue(text.isShown());
    }

    @Test
    public void getFilePathCreatesTheAppFolder() {
        // `getFilePath` returns a String, so it is wrapped in a File to check both that the folder
        // exists and where it is.
        File dir = new File(Constant.getFilePath(activity));

        assertTrue(dir.isDirectory());
        assertEquals(new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name)), dir);
    }
}
