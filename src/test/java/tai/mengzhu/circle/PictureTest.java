/*
 * Checks the picture screen against a local HTTP server that serves the app's torch.png resource
 * at /torch.png on a free port. Each test opens the screen as the app does, through
 * ImgDetailActivity.start from the main activity, and then builds the queued intent. One test
 * shows and saves the picture and compares the saved bytes. The other checks the permission
 * request and a failed download through ImageSaver directly.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;
import com.wgfkr.iwrt.shmyk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import tai.mengzhu.circle.activty.ImgDetailActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.e.ImageSaver;
import tai.mengzhu.circle.e.SaveCallback;

@RunWith(RobolectricTestRunner.class)
public class PictureTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private byte[] picture;
    private String address;

    @Before
    public void servePicture() throws Exception {
        // The served bytes are kept so the saved file can be compared byte for byte. The path is
        // relative, so tests must run from the module folder.
        picture = Files.readAllBytes(Paths.get("src/main/res/drawable-mdpi/torch.png"));
        // Port 0 lets the system pick a free port, which is read back below into address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/torch.png", exchange -> {
            // The exact length is declared first, so the whole body is written in one piece before
            // close.
            exchange.sendResponseHeaders(200, picture.length);
            exchange.getResponseBody().write(picture);
            exchange.close();
        });
        server.start();
        address = "http://127.0.0.1:" + server.getAddress().getPort() + "/torch.png";
    }

    @After
    public void stopServer() {
        // Stopping with no delay frees the port after each test.
        server.stop(0);
    }

    private ImgDetailActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // start only queues the intent on the main activity's shadow. Building from that intent
        // gives the screen the same extras the app would.
        ImgDetailActivity.start(main, address);
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ImgDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsAndSavesThePicture() throws Exception {
        ImgDetailActivity screen = open();
        ImageView image = screen.findViewById(R.id.rvImage);
        // The placeholder is 96 pixels wide; the served picture is scaled to the view.
        WeatherTest.waitFor(() -> image.getDrawable().getIntrinsicWidth() == image.getWidth());
        // Permission is granted only now, so the click below is expected to save rather than ask.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.ivDownload).performClick();
        WeatherTest.waitFor(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        // The media scanner shadow records the paths it was given; the first one is taken as the
        // saved file.
        String saved = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        assertArrayEquals(picture, Files.readAllBytes(Paths.get(saved)));
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutPermissionOrPictureNothingIsSaved() throws Exception {
        ImgDetailActivity screen = open();
        // No permission was granted in this test, so the click must request WRITE_EXTERNAL_STORAGE
        // and nothing may reach the media scanner.
        screen.findViewById(R.id.ivDownload).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());

        // A one-element array lets the anonymous callback set the flag, since captured locals must
        // be effectively final.
        boolean[] failed = {false};
        // No context matches /missing.png, so the server answers 404 and the save is expected to
        // end in onFailure.
        ImageSaver.INSTANCE.saveImage(app, address.replace("torch", "missing"), new SaveCallback() {
            @Override
            public void onSuccess(String path) {
            }

            @Override
            public void onFailure() {
                failed[0] = true;
            }
        });
        WeatherTest.waitFor(() -> failed[0]);
    }
}
