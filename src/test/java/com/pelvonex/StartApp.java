package com.pelvonex;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ea.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import accountserver.AccountServer;

/**
 * The start command (see README): launches AppChooser under Robolectric on a fresh install, with
 * the account server stand-in on a free port and the server address pointed at it, and writes the
 * screen it shows to target/app-chooser.png. Left out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AccountServer server = TestSupport.startServer();
        try {
            View screen = Robolectric.setupActivity(AppChooser.class).getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File png = new File("target/app-chooser.png").getAbsoluteFile();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("AppChooser's screen: " + png + " (account server stand-in at " + server.getAddress() + ")");
        } finally {
            server.stop();
        }
    }
}
