/*
 * Checks each forwarding path of PlatformService with two recording fakes. CarApp implements
 * PlatformClientListener and Platform extends PlatformCallback.Stub. Each fake logs calls into a
 * list and answers with a value computed from its input, so a test can tell the right method was
 * reached with the right arguments. bind() resets the shared static state and binds a fresh
 * service before every test. Most tests then call register(), which sets the client first so
 * focusHandle ends up as CarApp.
 */
package com.iflytek.platformservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.iflytek.platform.PlatformClientListener;
import com.iflytek.platform.aidl.PlatformAidlService;
import com.iflytek.platform.aidl.PlatformCallback;
import com.iflytek.platform.type.PlatformCode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

/**
 * One test for each thing the library does: Robolectric plays Android, CarApp plays the car app and
 * Platform plays the voice platform, which talks to the binder that PlatformService.onBind returns.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformServiceTest {

    private ServiceController<PlatformService> controller;
    private PlatformAidlService service;
    /**
     * JUnit creates a new test instance per test, so both fakes start with empty logs each time.
     */
    private final CarApp carApp = new CarApp();
    private final Platform platform = new Platform();

    /**
     * setPlatformClient(null) makes focusHandle the default listener, which noCarAppYet relies on.
     * Clearing platformCallback keeps a Platform from an earlier test from still being reachable.
     */
    @Before
    public void bind() {
        // The statics carry over between tests.
        PlatformHelp.getInstance().setPlatformClient(null);
        PlatformService.platformCallback = null;
        controller = Robolectric.buildService(PlatformService.class).create();
        // Calling onBind by hand is what makes isServiceCon true at the start of bindAndUnbind.
        service = PlatformAidlService.Stub.asInterface(controller.get().onBind(new Intent()));
    }

    @Test
    public void bindAndUnbind() {
        assertTrue(PlatformService.isServiceCon());
        // This unbind happens with no car app registered, so onServiceUnbind goes to the default
        // listener and must not throw.
        controller.unbind();
        assertFalse(PlatformService.isServiceCon());

        // Registering carApp and binding the same service again shows that a second bind and
        // unbind work. The second unbind must reach carApp.
        PlatformHelp.getInstance().setPlatformClient(carApp);
        controller.get().onBind(new Intent());
        assertTrue(PlatformService.isServiceCon());
        controller.unbind();
        assertFalse(PlatformService.isServiceCon());
        assertEquals("onServiceUnbind", carApp.last());
    }

    @Test
    public void registration() throws Exception {
        PlatformHelp.getInstance().setPlatformClient(carApp);
        // setPlatformClient alone already routes binder calls to carApp, before any
        // setPlatformCallback.
        assertEquals("nlp:a", service.onNLPResult("a"));

        service.setPlatformCallback(platform);
        // setPlatformCallback reads the client back from PlatformHelp, so focusHandle is still
        // carApp after it.
        assertSame(carApp, PlatformService.focusHandle);
        assertSame(platform, PlatformService.platformCallback);
        assertEquals("nlp:b", service.onNLPResult("b"));
    }

    @Test
    public void speechResults() throws Exception {
        register();
        // The nlp: and action: prefixes show which CarApp method produced each answer.
        assertEquals("nlp:{\"query\":\"x\"}", service.onNLPResult("{\"query\":\"x\"}"));
        assertEquals("action:{\"intent\":\"doPrevious\"}", service.onDoAction("{\"intent\":\"doPrevious\"}"));
        assertEquals("onDoAction {\"intent\":\"doPrevious\"}", carApp.last());
    }

    @Test
    public void vehicleStateAndInfo() throws Exception {
        register();
        // CarApp maps only STATE_SPEECHON to STATE_OK and everything else to STATE_NO, so this
        // also proves the argument was passed through.
        assertEquals(PlatformCode.STATE_OK, service.onGetState(PlatformCode.STATE_SPEECHON));
        assertEquals("{\"lat\":31.2}", service.onGetLocation());
        assertEquals("A12345", service.onGetCarNumbersInfo());
        assertEquals(1, service.onGetVrViewType());
    }

    @Test
    public void audioFocus() throws Exception {
        register();
        // CarApp answers mode + type, so 2 and 3 give 5.
        assertEquals(5, service.onRequestAudioFocus(2, 3));
        service.onAbandonAudioFocus();
        assertEquals("onAbandonAudioFocus", carApp.last());
    }

    @Test
    public void phone() throws Exception {
        register();
        // CarApp answers phoneState * 2, so 4 gives 8.
        assertEquals(8, service.changePhoneState(4));
        assertEquals("contacts:{\"name\":\"Li\"}", service.onGetContacts("{\"name\":\"Li\"}"));
    }

    @Test
    public void playlistSearch() throws Exception {
        register();
        assertTrue(service.searchPlayList("{\"play_type\":\"sp\"}"));
        // The empty string gives false. last() shows it was still forwarded, ending right after
        // the space.
        assertFalse(service.searchPlayList(""));
        assertEquals("onSearchPlayList ", carApp.last());
    }

    @Test
    public void manualInteraction() throws Exception {
        register();
        service.onManualInteractResult("nlp", "{\"rc\":0}", "导航");
        // All three arguments arrive in order, separated by single spaces.
        assertEquals("onManualInteractResult nlp {\"rc\":0} 导航", carApp.last());
    }

    @Test
    public void carAppCallsPlatform() throws Exception {
        register();
        // This is the opposite direction: the car app's handle on the platform is the static field
        // that setPlatformCallback filled.
        PlatformCallback callback = PlatformService.platformCallback;
        // uploadCustomData answers args.length, so two entries give 2. It stores into fields
        // rather than the calls log, which is why it is missing from the list checked below.
        assertEquals(2, callback.uploadCustomData(PlatformCode.UPLOADTYPE_SONGS, new String[]{"a", "b"}));
        assertEquals(PlatformCode.UPLOADTYPE_SONGS, platform.uploadType);
        assertArrayEquals(new String[]{"a", "b"}, platform.uploaded);
        // phoneCallStateChange answers state.length(), and the nine characters of {"ret":0} give
        // 9.
        assertEquals(9, callback.phoneCallStateChange("{\"ret\":0}"));
        // systemStateChange echoes its argument, so 1008 comes back as 1008.
        assertEquals(1008, callback.systemStateChange(1008));
        callback.audioFocusChange(1);
        assertEquals(PlatformCode.SUCCESS, callback.startManualInteract("g", "beep", true));
        callback.closeManualInteract();
        callback.pushMessage("{\"cmd\":\"dome\"}");
        callback.onSearchPlayListResult(0, "{\"ret\":0}");
        // The log fixes both which callbacks were reached and their order, including the void
        // ones.
        assertEquals("[phoneCallStateChange {\"ret\":0}, systemStateChange 1008, audioFocusChange 1,"
                + " startManualInteract g beep true, closeManualInteract, pushMessage {\"cmd\":\"dome\"},"
                + " onSearchPlayListResult 0 {\"ret\":0}]", platform.calls.toString());
    }

    @Test
    public void noCarAppYet() throws Exception {
        // bind() has called setPlatformClient(null); a call before setPlatformCallback must not fail.
        assertNull(service.onNLPResult("a"));
        // The default listener stays after this call, because the client read back from
        // PlatformHelp is still the default one.
        service.setPlatformCallback(platform);
        assertNull(service.onNLPResult("a"));
        assertNull(service.onDoAction("a"));
        // The default listener answers null for strings, 0 for ints and false for booleans, and
        // void calls return normally.
        assertEquals(0, service.onGetState(1));
        assertEquals(0, service.onRequestAudioFocus(1, 1));
        assertNull(service.onGetContacts("{}"));
        assertEquals(0, service.onGetVrViewType());
        assertFalse(service.searchPlayList("{}"));
        service.onManualInteractResult("nlp", "r", "t");

        // A car app that registers later is reached at once, without a new setPlatformCallback.
        PlatformHelp.getInstance().setPlatformClient(carApp);
        assertEquals("nlp:a", service.onNLPResult("a"));
    }

    /**
     * The client must come first, because setPlatformCallback copies the current client into
     * focusHandle.
     */
    private void register() throws Exception {
        PlatformHelp.getInstance().setPlatformClient(carApp);
        service.setPlatformCallback(platform);
    }

    /** The car app: records each call and answers from what it receives. */
    static class CarApp implements PlatformClientListener {
        final List<String> calls = new ArrayList<>();

        /**
         * Throws if nothing has been logged, so each test calls it only after a call that adds an
         * entry.
         */
        String last() {
            return calls.get(calls.size() - 1);
        }

        @Override
        public String onNLPResult(String nlpResultsStr) {
            calls.add("onNLPResult " + nlpResultsStr);
            return "nlp:" + nlpResultsStr;
        }

        @Override
        public String onDoAction(String nlpSkillStr) {
            calls.add("onDoAction " + nlpSkillStr);
            return "action:" + nlpSkillStr;
        }

        @Override
        public int onGetState(int state) {
            // Only STATE_SPEECHON gives STATE_OK, so a wrong or dropped argument shows up as
            // STATE_NO.
            return state == PlatformCode.STATE_SPEECHON ? PlatformCode.STATE_OK : PlatformCode.STATE_NO;
        }

        @Override
        public String onGetLocation() {
            return "{\"lat\":31.2}";
        }

        @Override
        public int onRequestAudioFocus(int mode, int type) {
            // The sum makes a test fail if either argument is lost.
            return mode + type;
        }

        @Override
        public void onAbandonAudioFocus() {
            calls.add("onAbandonAudioFocus");
        }

        @Override
        public void onServiceUnbind() {
            calls.add("onServiceUnbind");
        }

        @Override
        public int changePhoneState(int phoneState) {
            return phoneState * 2;
        }

        @Override
        public String onGetCarNumbersInfo() {
            return "A12345";
        }

        @Override
        public boolean onSearchPlayList(String result) {
            calls.add("onSearchPlayList " + result);
            // Returns false only for empty text, so one search of each kind covers both answers.
            return !result.isEmpty();
        }

        @Override
        public String onGetContacts(String jsonData) {
            return "contacts:" + jsonData;
        }

        @Override
        public int onGetVrViewType() {
            return 1;
        }

        @Override
        public void onManualInteractResult(String resultType, String result, String text) {
            calls.add("onManualInteractResult " + resultType + " " + result + " " + text);
        }
    }

    /** The voice platform's callback: records each call and answers from what it receives. */
    static class Platform extends PlatformCallback.Stub {
        final List<String> calls = new ArrayList<>();
        int uploadType;
        String[] uploaded;

        @Override
        public int uploadCustomData(int type, String[] args) {
            uploadType = type;
            uploaded = args;
            // Returns the count so the caller can check that the whole array arrived.
            return args.length;
        }

        @Override
        public int phoneCallStateChange(String state) {
            calls.add("phoneCallStateChange " + state);
            // The answer depends on the text, so a test can tell the exact string that arrived.
            return state.length();
        }

        @Override
        public int systemStateChange(int state) {
            calls.add("systemStateChange " + state);
            return state;
        }

        @Override
        public void audioFocusChange(int focusChange) {
            calls.add("audioFocusChange " + focusChange);
        }

        @Override
        public int startManualInteract(String grammar, String promptBeep, boolean isShowFeedback) {
            calls.add("startManualInteract " + grammar + " " + promptBeep + " " + isShowFeedback);
            return PlatformCode.SUCCESS;
        }

        @Override
        public void closeManualInteract() {
            calls.add("closeManualInteract");
        }

        @Override
        public void pushMessage(String message) {
            calls.add("pushMessage " + message);
        }

        @Override
        public void onSearchPlayListResult(int token, String result) {
            calls.add("onSearchPlayListResult " + token + " " + result);
        }
    }
}
