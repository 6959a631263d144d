/*
 * Drives CameraActivity without a device. The test pulls the registered CameraListener out of the
 * CameraView by reflection and calls it with capture results built through their nested Stub
 * classes. openCamera starts the screen as a host would, record writes a 4096-byte file before
 * reporting it, and takeVideo chains recording, the preview's confirmation and the camera's
 * returned result. The tests cover a photo's result and gallery insert, a video's result, deletion
 * of cancelled or aborted recordings, and the chat screen sending a recorded video to the test
 * server.
 */
package com.yh.video.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.ixvanor.sqj.TestSupport;
import com.ixvanor.sqj.bean.PersonDataBean;
import com.ixvanor.sqj.commom.Constants;
import com.ixvanor.sqj.push.bean.msg.ChatObjectType;
import com.ixvanor.sqj.ui.activity.msg.ChatActivity;
import com.ixvanor.sqj.utils.SPManager;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.yh.video.R;
import com.yh.video.camera.bean.LocalFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/**
 * The camera: a photo is compressed, put into the gallery and handed back; a video goes through the preview and is
 * handed back. The device's capture is stood in for by calling the CameraView's listener with a built result.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraJobTest extends TestSupport {

    @Test
    public void photoIsCompressedSavedAndReturned() throws Exception {
        CameraActivity camera = openCamera();
        // A 640x480 frame is compressed to JPEG, and the returned file's width and height must
        // match these numbers.
        Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        cameraListener(camera).onPictureTaken(build(PictureResult.class, "data", jpeg.toByteArray(), "format", PictureFormat.JPEG));

        View confirm = camera.findViewById(R.id.btnConfirm);
        // The confirm button only becomes visible after the photo is processed, so the test idles
        // until it shows.
        idleUntil(() -> confirm.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, camera.findViewById(R.id.imgPhoto).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        confirm.performClick();

        idleUntil(camera::isFinishing);
        ShadowActivity shadow = shadowOf(camera);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The VIDEO extra defaults to true here, so a result that lacks the flag fails the check.
        assertFalse(shadow.getResultIntent().getBooleanExtra(CameraActivity.VIDEO, true));
        LocalFile file = shadow.getResultIntent().getParcelableExtra(CameraActivity.EXTRA_RESULT_SELECTION_LOCAL_FILE);
        assertTrue(new File(file.getPath()).length() > 0);
        assertEquals("image/jpeg", file.getMimeType());
        assertEquals(640, file.getWidth());
        assertEquals(480, file.getHeight());
        // The first insert into the content resolver must target the external images table, which
        // shows the photo was added to the gallery.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(camera.getContentResolver()).getInsertStatements().get(0).getUri());
    }

    @Test
    public void videoIsPreviewedAndReturned() throws Exception {
        CameraActivity camera = openCamera();
        Intent result = takeVideo(camera);
        assertTrue(camera.isFinishing());
        assertTrue(result.getBooleanExtra(CameraActivity.VIDEO, false));
        LocalFile file = result.getParcelableExtra(CameraActivity.EXTRA_RESULT_SELECTION_LOCAL_FILE);
        // The returned file must still be the 4096 bytes that record wrote.
        assertEquals(4096, new File(file.getPath()).length());
        assertEquals("video/mp4", file.getMimeType());
    }

    @Test
    public void cancelledOrBrokenOffVideoIsDeleted() throws Exception {
        CameraActivity camera = openCamera();
        File recorded = new File(camera.getCacheDir(), "VIDEO_take.mp4");
        // Points the activity's video file at the same path record writes, so the existence checks
        // look at the file the activity knows about.
        camera.setMVideoFile(recorded);
        record(camera, recorded);
        ShadowActivity.IntentForResult preview = shadowOf(camera).getNextStartedActivityForResult();
        // Cancelling the preview must delete the recording and keep the camera open for another
        // take.
        shadowOf(camera).receiveResult(preview.intent, Activity.RESULT_CANCELED, null);
        assertFalse(recorded.exists());
        assertFalse(camera.isFinishing());

        // Clears earlier starts so the final null check sees only what the second recording
        // started.
        shadowOf(camera).clearNextStartedActivities();
        // The camera is closed before the second recording is reported, so that file must be
        // deleted and no preview started.
        camera.findViewById(R.id.imgClose).performClick();
        record(camera, recorded);
        assertFalse(recorded.exists());
        assertNull(shadowOf(camera).getNextStartedActivityForResult());
    }

    @Test
    public void chatVideoButtonTakesAVideoAndTheChatSendsIt() throws Exception {
        signIn("13800000001");
        PersonDataBean person = new PersonDataBean();
        person.userResidentCertStatus = 2;
        SPManager.instance(RuntimeEnvironment.getApplication()).putModel(Constants.USERINFO, person);
        // Storage and camera permissions are granted up front, so the video button can start the
        // camera for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
        // Opens a one-to-one chat with user 10002 from the launched home screen, then builds the
        // chat from the intent this starts on the application.
        ChatActivity.open(launch(), 10002, "10001-10002", "娜娜", ChatObjectType.RESIDENT.getValue(), false, false, null);
        ActivityController<ChatActivity> chatScreen = Robolectric.buildActivity(ChatActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ChatActivity chat = chatScreen.get();
        chat.findViewById(R.id.mVideo).performClick();

        ShadowActivity.IntentForResult started = shadowOf(chat).getNextStartedActivityForResult();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, started.intent).setup().get();
        Intent taken = takeVideo(camera);
        // Feeds the camera's result back to the chat under the intent it started with. The test
        // then waits until the file's name appears in the server history.
        shadowOf(chat).receiveResult(started.intent, Activity.RESULT_OK, taken);
        String name = new File(((LocalFile) taken.getParcelableExtra(CameraActivity.EXTRA_RESULT_SELECTION_LOCAL_FILE)).getPath()).getName();
        idleUntil(() -> sServer.history("10001-10002").contains(name));
        // Takes the chat screen through pause, stop and destroy at the end of the test.
        chatScreen.pause().stop().destroy();
    }

    /** The camera records a video (its file stood in for), the preview confirms it; the camera's result. */
    private static Intent takeVideo(CameraActivity camera) throws Exception {
        record(camera, new File(camera.getCacheDir(), "VIDEO_take.mp4"));
        ShadowActivity.IntentForResult preview = shadowOf(camera).getNextStartedActivityForResult();
        // Checks that the preview is started under PreviewVideoActivity's request code, the
        // request its result is delivered against below.
        assertEquals(PreviewVideoActivity.REQUEST_CODE, preview.requestCode);
        PreviewVideoActivity player = Robolectric.buildActivity(PreviewVideoActivity.class, preview.intent).setup().get();
        player.findViewById(R.id.mPreviewConfirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
        // Hands the preview's result back to the camera, whose own result intent is then returned.
        shadowOf(camera).receiveResult(preview.intent, Activity.RESULT_OK, shadowOf(player).getResultIntent());
        return shadowOf(camera).getResultIntent();
    }

    /** The recording the camera hands over when it stops: a stand-in file of 4 KB. */
    private static void record(CameraActivity camera, File file) throws Exception {
        // 4096 zero bytes give the file a known, non-empty length for the size checks.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[4096]);
        }
        cameraListener(camera).onVideoTaken(build(VideoResult.class, "file", file));
    }

    private static CameraActivity openCamera() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CameraActivity.Companion.open(host, CameraActivity.REQUEST_CODE);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(CameraActivity.REQUEST_CODE, started.requestCode);
        return Robolectric.buildActivity(CameraActivity.class, started.intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static CameraListener cameraListener(CameraActivity camera) throws Exception {
        // mListeners is CameraView's private listener list, and the activity's listener is taken
        // to be its first entry.
        Field field = CameraView.class.getDeclaredField("mListeners");
        field.setAccessible(true);
        return ((List<CameraListener>) field.get(camera.findViewById(R.id.cameraView))).get(0);
    }

    /** A capture result as the camera engine would hand it over: its Stub filled, then wrapped. */
    private static <T> T build(Class<T> type, Object... fields) throws Exception {
        // Each result type has a nested Stub with public fields. The arguments come as alternating
        // name and value pairs, so an odd count throws ArrayIndexOutOfBoundsException on the last
        // name.
        Class<?> stubType = Class.forName(type.getName() + "$Stub");
        Constructor<?> stubConstructor = stubType.getDeclaredConstructor();
        stubConstructor.setAccessible(true);
        Object stub = stubConstructor.newInstance();
        for (int i = 0; i < fields.length; i += 2) {
            stubType.getField((String) fields[i]).set(stub, fields[i + 1]);
        }
        // The constructor taking the filled Stub is looked up among the declared ones and made
        // accessible, so the call works whatever its visibility.
        Constructor<T> constructor = type.getDeclaredConstructor(stubType);
        constructor.setAccessible(true);
        return constructor.newInstance(stub);
    }
}
