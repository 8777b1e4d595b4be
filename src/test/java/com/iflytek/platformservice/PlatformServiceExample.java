/*
 * Runs the library end to end in one JVM and prints each step. Robolectric creates
 * PlatformService, and the binder from onBind acts as the voice platform's connection. CarApp is
 * registered through PlatformHelp as the car app. Calls made on the binder pass through
 * PlatformService.focusHandle to CarApp, and both sides print what they see. The car app then
 * calls the platform back through the static platformCallback. The order matters: the client is
 * set before setPlatformCallback, which reads it again. Unbinding comes last, so its
 * onServiceUnbind reaches CarApp.
 */
package com.iflytek.platformservice;

import android.content.Intent;

import com.iflytek.platform.PlatformClientListener;
import com.iflytek.platform.aidl.PlatformAidlService;
import com.iflytek.platform.aidl.PlatformCallback;
import com.iflytek.platform.type.PlatformCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.Arrays;

/**
 * The library run as its users run it: Robolectric plays Android and binds PlatformService, the
 * example plays the voice platform (through the binder) and the car app (through PlatformHelp).
 * Run with: mvn -q test -Dtest=PlatformServiceExample
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformServiceExample {

    @Test
    public void run() throws Exception {
        // create() runs only onCreate. The binder is fetched on the next line by calling onBind
        // directly, and that call is what sets isServiceCon to true.
        ServiceController<PlatformService> android = Robolectric.buildService(PlatformService.class).create();
        // In one process asInterface returns the local stub itself, so every service call below is
        // a direct Java call on this thread.
        PlatformAidlService service = PlatformAidlService.Stub.asInterface(android.get().onBind(new Intent()));
        // Prints true, because onBind has just set the static flag.
        System.out.println("android: bound, isServiceCon() = " + PlatformService.isServiceCon());

        // Set before setPlatformCallback, because that call reloads focusHandle from PlatformHelp.
        // From then on, every binder method below forwards to this CarApp.
        PlatformHelp.getInstance().setPlatformClient(new CarApp());
        service.setPlatformCallback(new PlatformCallback.Stub() {
            @Override
            public int uploadCustomData(int type, String[] args) {
                System.out.println("platform: uploadCustomData(" + type + ", " + Arrays.toString(args) + ")");
                // Empty args give FAILED, so the upload of two contacts further down gets SUCCESS.
                return args.length > 0 ? PlatformCode.SUCCESS : PlatformCode.FAILED;
            }
            @Override
            public int phoneCallStateChange(String state) { return PlatformCode.SUCCESS; }
            @Override
            public int systemStateChange(int state) { return PlatformCode.SUCCESS; }
            @Override
            public void audioFocusChange(int focusChange) { }
            @Override
            public int startManualInteract(String grammar, String promptBeep, boolean isShowFeedback) { return PlatformCode.SUCCESS; }
            @Override
            public void closeManualInteract() { }
            @Override
            public void pushMessage(String message) { }
            @Override
            public void onSearchPlayListResult(int token, String result) { }
        });
        System.out.println("platform: setPlatformCallback");

        String nlp = "{\"query\":\"南京西路呼和浩特路\"}";
        // CarApp's own line prints first. The returned text then wraps the query unchanged as
        // {"rc":0,"handled":{...}}.
        System.out.println("platform: onNLPResult(" + nlp + ") = " + service.onNLPResult(nlp));
        String action = "{\"appName\":\"musicPlayer\",\"doAction\":\"doPrevious\",\"intent\":\"doPrevious\"}";
        // The action text contains doPrevious, so CarApp answers rc 0 with its text.
        System.out.println("platform: onDoAction(" + action + ") = " + service.onDoAction(action));
        String playlist = "{\"play_type\":\"sp\",\"parameter\":\"user_playlist_name\"}";
        // The text contains user_playlist_name, so searchPlayList returns true.
        System.out.println("platform: searchPlayList(" + playlist + ") = " + service.searchPlayList(playlist));

        String[] contacts = {"{\"name\":\"张三\",\"phone\":\"13800000001\"}", "{\"name\":\"李四\",\"phone\":\"13800000002\"}"};
        // The car app reaches the platform through the static platformCallback that
        // setPlatformCallback stored, not through the binder.
        int uploaded = PlatformService.platformCallback.uploadCustomData(PlatformCode.UPLOADTYPE_CONTACT, contacts);
        System.out.println("car app: uploadCustomData(UPLOADTYPE_CONTACT, 2 contacts) = " + uploaded);

        // unbind runs onUnbind, which clears the flag and calls CarApp.onServiceUnbind. So that
        // line prints before the false.
        android.unbind();
        System.out.println("android: unbound, isServiceCon() = " + PlatformService.isServiceCon());
    }

    /** The car app: prints what reaches it and answers from it. */
    static class CarApp implements PlatformClientListener {
        @Override
        public String onNLPResult(String nlpResultsStr) {
            System.out.println("car app: onNLPResult " + nlpResultsStr);
            return "{\"rc\":0,\"handled\":" + nlpResultsStr + "}";
        }
        @Override
        public String onDoAction(String nlpSkillStr) {
            System.out.println("car app: onDoAction " + nlpSkillStr);
            return nlpSkillStr.contains("doPrevious") ? "{\"rc\":0,\"text\":\"上一页\"}" : "{\"rc\":1}";
        }
        @Override
        public boolean onSearchPlayList(String result) {
            System.out.println("car app: onSearchPlayList " + result);
            return result.contains("user_playlist_name");
        }
        @Override
        public void onServiceUnbind() {
            System.out.println("car app: onServiceUnbind");
        }
        @Override
        public int onGetState(int state) { return PlatformCode.STATE_OK; }
        /**
         * CarApp answers null here and for car numbers and contacts, and the binder passes the
         * null back as it is.
         */
        @Override
        public String onGetLocation() { return null; }
        @Override
        public int onRequestAudioFocus(int mode, int type) { return PlatformCode.SUCCESS; }
        @Override
        public void onAbandonAudioFocus() { }
        @Override
        public int changePhoneState(int phoneState) { return PlatformCode.SUCCESS; }
        @Override
        public String onGetCarNumbersInfo() { return null; }
        @Override
        public String onGetContacts(String jsonData) { return null; }
        /**
         * Always 1, which the listener interface documents as showing the voice UI.
         */
        @Override
        public int onGetVrViewType() { return 1; }
        @Override
        public void onManualInteractResult(String resultType, String result, String text) { }
    }
}
