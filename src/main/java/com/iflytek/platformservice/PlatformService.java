package com.iflytek.platformservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.iflytek.platform.PlatformClientListener;
import com.iflytek.platform.aidl.PlatformAidlService;
import com.iflytek.platform.aidl.PlatformCallback;

/**
 * 语音平台服务。
 *
 * Bound service that exposes PlatformAidlService. Every binder call goes to the static
 * focusHandle, so all bindings share one client.
 */
public class PlatformService extends Service
{
    /**
     * Assigned by PlatformHelp.setPlatformClient or setPlatformCallback. The binder methods below
     * use it without a null check, so it starts as PlatformHelp's client (the no-op listener until
     * the app sets its own).
     */
     //客户端回调类接口
    static public PlatformClientListener focusHandle;
    static {
        focusHandle = PlatformHelp.getInstance().getPlatformClient();
    }
    //aidl AIUI设置的回调类接口
    static public PlatformCallback platformCallback;

    String TAG = "PlatformService";

    @Override
    public IBinder onBind(Intent intent)
    {
        Log.d(TAG, "AppService onBind...");
        // Static flag that stays true from bind until onUnbind, so isServiceCon can be read
        // without a service instance.
        isConnecting = true;
        // Every bind gets this same binder.
        return serviceBinder;
    }

    @Override
    public boolean onUnbind(Intent intent)
    {
        Log.d(TAG, "AppService onUnbind...");
        isConnecting = false;
        // Unbind can come before setPlatformCallback, so the client is only told when a listener
        // has been set.
        if(focusHandle != null)
            focusHandle.onServiceUnbind();
        return super.onUnbind(intent);
    }

    /**
     * Static, so isServiceCon() reflects the latest bind or unbind of this service, not a
     * particular client.
     */
    private static boolean isConnecting;
    public static boolean isServiceCon()
    {
        return isConnecting;
    }

    /**
     * AIDL 服务端实现，将调用转发给客户端接口
     * Binder methods run on binder threads rather than the main thread, so each focusHandle
     * callback runs on the caller's thread.
     */
    private final PlatformAidlService.Stub serviceBinder = new PlatformAidlService.Stub()
    {
        @Override
        public String onNLPResult(String nlpResultsStr) throws RemoteException {
            Log.d(TAG, "onNLPResult"+nlpResultsStr);
            return focusHandle.onNLPResult(nlpResultsStr);
        }
        @Override
        public int onGetState(int eventType) throws RemoteException {
            Log.d(TAG, "onGetState"+eventType);
            return focusHandle.onGetState(eventType);
        }
        @Override
        public int onRequestAudioFocus(int mode, int type) throws RemoteException {
            Log.d(TAG, "onRequestAudioFocus"+mode);
            return focusHandle.onRequestAudioFocus(mode, type);
        }
        @Override
        public void onAbandonAudioFocus() throws RemoteException {
            Log.d(TAG, "onAbandonAudioFocus");
            focusHandle.onAbandonAudioFocus();
        }
        @Override
        public void setPlatformCallback(PlatformCallback platformClient) throws RemoteException {
            Log.d(TAG, "setPlatformCallback");
            // Reads the client again from PlatformHelp, so after this call focusHandle is never
            // null. It is either the app's listener or the no-op listener. A listener that
            // PlatformHelp.setPlatformClient sets later replaces it at once.
            focusHandle = PlatformHelp.getInstance().getPlatformClient();
            platformCallback = platformClient;
        }
        @Override
        public String onGetLocation() throws RemoteException {
            Log.d(TAG, "onGetLocation");
            return focusHandle.onGetLocation();
        }
        @Override
        public String onDoAction(String doAction) throws RemoteException {
            Log.d(TAG, "onDoAction"+doAction);
            return focusHandle.onDoAction(doAction);
        }
        @Override
        public int changePhoneState(int eventType) throws RemoteException {
            return focusHandle.changePhoneState(eventType);
        }
        @Override
        public String onGetCarNumbersInfo() throws RemoteException {
            Log.d(TAG, "onGetCarNumbersInfo");
            return focusHandle.onGetCarNumbersInfo();
        }
        @Override
        public boolean searchPlayList(String result) throws RemoteException {
            Log.d(TAG, "on search playlist");
            boolean isSearch = focusHandle.onSearchPlayList(result);
            return isSearch;
        }

        @Override
        public String onGetContacts(String jsonData) throws RemoteException {
            Log.d(TAG, "onGetContacts");
            return focusHandle.onGetContacts(jsonData);
        }

        @Override
        public int onGetVrViewType() throws RemoteException {
           return focusHandle.onGetVrViewType();
        }

        @Override
        public void onManualInteractResult(String type, String result, String text) throws RemoteException {
            focusHandle.onManualInteractResult(type, result, text);
        }
    };


}
