/*
 * Keeps one shared client callback listener and hands it out, putting in a listener that does
 * nothing when none has been set. getInstance creates the single instance on its first call and
 * returns that instance on every later call. setPlatformClient stores the listener and copies the
 * result of getPlatformClient into PlatformService.focusHandle, so this class and that service
 * field hold the same object.
 */
package com.iflytek.platformservice;

import android.util.Log;

import com.iflytek.platform.PlatformClientListener;

/**
 * 客户端说明，这个类是给客户端调用
 */
public class PlatformHelp {

    /**
     * Null until getInstance first runs; from then on every call returns this same object.
     */
    private static PlatformHelp platformHelp;
    /**
     * Null until a client is set; getPlatformClient fills it with the no-op listener, and later
     * calls return that same object until setPlatformClient replaces it.
     */
    private PlatformClientListener platformClient;

    public static PlatformHelp getInstance(){
        if (platformHelp == null)
            platformHelp = new PlatformHelp();
        return platformHelp;
    }

    public PlatformClientListener getPlatformClient() {
        if (platformClient == null){
            // Logged only when the fallback is built, so once per stretch with no client rather
            // than on every call.
            Log.d("PlatformService","error The callback interface implemented by the client is empty");
            // No method here has any effect; those that return values give null, 0 or false, which
            // callers get in place of real client data.
            platformClient = new PlatformClientListener() {
                @Override
                public String onNLPResult(String text) {
                    return null;
                }

                @Override
                public String onDoAction(String params) {
                    return null;
                }

                @Override
                public int onGetState(int temp) {
                    return 0;
                }

                @Override
                public String onGetLocation() {
                    return null;
                }

                @Override
                public int onRequestAudioFocus(int audioStream, int audioFocus) {
                    return 0;
                }

                @Override
                public void onAbandonAudioFocus() {

                }

                @Override
                public void onServiceUnbind() {

                }

                @Override
                public int changePhoneState(int state) {
                    return 0;
                }

                @Override
                public String onGetCarNumbersInfo() {
                    return null;
                }

                @Override
                public boolean onSearchPlayList(String jsonData) {
                    return false;
                }

                @Override
                public String onGetContacts(String jsonData) {
                    return null;
                }

                @Override
                public int onGetVrViewType() {
                    return 0;
                }

                @Override
                public void onManualInteractResult(String resultType, String result, String text) {

                }
            };
        }
        return platformClient;
    }

    /**
     * Also points PlatformService.focusHandle at this client, so binder calls reach it before
     * setPlatformCallback runs. Passing null clears the client, and getPlatformClient then
     * creates the no-op listener, which focusHandle gets.
     */
    public void setPlatformClient(PlatformClientListener platformClient) {
        this.platformClient = platformClient;
        PlatformService.focusHandle = getPlatformClient();
    }
}
