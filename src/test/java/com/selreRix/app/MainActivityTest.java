/*
 * Robolectric tests that launch MainActivity with a full push Intent and check the dialog it
 * shows. They cover which image is picked by push type, the text fallback when no image URL is
 * given, and that tapping the image or the cancel button closes the dialog and finishes the
 * activity. A loopback HTTP server started once for the class serves image URLs locally. Each test
 * calls launch first, which sets the activity and dialog fields the helpers read.
 */
package com.selreRix.app;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static HttpServer server;
    MainActivity activity;
    Dialog dialog;

    @BeforeClass
    public static void startServer() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system choose a free port; url reads the bound port back, so URLs can be
        // built only after this runs.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Every path answers with the same 4x4 PNG, so the path in a URL only labels which
            // image was requested.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
    }

    static String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    void launch(String type, String awardImage, String normalImage) {
        Intent push = new Intent().putExtra("pushType", type)
                .putExtra("pushWebUrl", "http://award/").putExtra("pushImageUrl", awardImage)
                .putExtra("pushMessage", "award message").putExtra("normalPushWebUrl", "http://normal/")
                .putExtra("normalPushImageUrl", normalImage).putExtra("normalPushMessage", "normal message");
        // setup drives the activity through create, start and resume, so the dialog shown in
        // onCreate is the latest dialog by the next line.
        activity = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        dialog = ShadowDialog.getLatestDialog();
    }

    <T extends View> T view(int id) {
        return dialog.findViewById(id);
    }

    void assertShowsImage(String message) throws Exception {
        assertTrue(dialog.isShowing());
        assertTrue(dialog.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertEquals(MATCH_PARENT, dialog.getWindow().getAttributes().width);
        assertEquals(MATCH_PARENT, dialog.getWindow().getAttributes().height);
        TextView text = view(R.id.message);
        assertEquals(View.GONE, text.getVisibility());
        // The message is still set on the hidden text view, so its text is checked even while it
        // is GONE.
        assertEquals(message, text.getText().toString());
        ImageView image = view(R.id.imgPush);
        assertEquals(View.VISIBLE, image.getVisibility());
        // The image arrives asynchronously, so each round idles the main looper and also sleeps in
        // real time. After at most 100 rounds, about 2 seconds of wall time, the drawable must be
        // present.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void awardPushShowsAwardImage() throws Exception {
        // Lowercase "award" still selects the award image here, while other tests use "Award".
        launch("award", url("/award.png"), "");
        assertShowsImage("award message");
    }

    @Test
    public void otherPushShowsNormalImage() throws Exception {
        launch("Normal", "", url("/normal.png"));
        assertShowsImage("normal message");
    }

    @Test
    public void pushWithoutImageShowsMessage() {
        // Each launch replaces activity and dialog, so both types are checked against a fresh
        // dialog.
        for (String type : new String[] {"Award", "Normal"}) {
            launch(type, "", "");
            assertEquals(View.GONE, view(R.id.imgPush).getVisibility());
            assertEquals(View.VISIBLE, view(R.id.message).getVisibility());
        }
    }

    void assertClosesOnClick(int id) {
        view(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    void assertTapOpens(String type, String page, boolean award) {
        launch(type, url("/a.png"), url("/n.png"));
        assertClosesOnClick(R.id.imgPush);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals(Uri.parse(page), opened.getData());
        // The default is the opposite of the expected value, so the check fails if awardClicked
        // was never written, e.g. award true with no key yields false.
        assertEquals(award, activity.getSharedPreferences("push", 0).getBoolean("awardClicked", !award));
    }

    @Test
    public void tappingImageOpensPushPageAndFinishes() {
        assertTapOpens("Award", "http://award/", true);
        assertTapOpens("Normal", "http://normal/", false);
    }

    @Test
    public void cancelButtonClosesDialogAndFinishes() {
        launch("Award", "", "");
        assertClosesOnClick(R.id.btnCancel);
    }
}
