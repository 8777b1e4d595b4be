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
 * Bound service that exposes PlatformAidlService. Every binder call goes to the static
 * focusHandle, so all bindings share one client.
 */
public class PlatformService extends Service {
	String TAG = "PlatformService";
    @Override
	public IBinder onBind(Intent intent) {
        Log.d(TAG, "AppService onBind...");
        // Static flag that stays true from bind until onUnbind, so isServiceCon can be read
        // without a service instance.
        isConnecting = true;
        return serviceBinder;
	}
	
	@Override
    public boolean onUnbind(Intent intent) {
        Log.d(TAG, "AppService onUnbind...");
        isConnecting = false;
        // focusHandle is still null here if neither setPlatformClient nor setPlatformCallback has
        // run.
        if (focusHandle != null)
        	focusHandle.onServiceUnbind();
		return super.onUnbind(intent);
	}

    private static boolean isConnecting;
    public static boolean isServiceCon() {
        return isConnecting;
    }
    
    /**
     * Assigned by PlatformHelp.setPlatformClient or setPlatformCallback. The binder methods below
     * use it without a null check, so one of those must run before any other call.
     */
    public static PlatformClientListener focusHandle;
    public static PlatformCallback platformCallback;

    /**
     * AIDL 服务端实现，将调用转发给客户端接口
     */
    private final PlatformAidlService.Stub serviceBinder = new PlatformAidlService.Stub() {

		@Override
        public String onNLPResult(final String text)throws RemoteException {
        	Log.d(TAG, "onNLPResult"+text);
        	return focusHandle.onNLPResult(text);
        }

		@Override
		public int onGetState(int temp) throws RemoteException {
			Log.d(TAG, "onGetState"+temp);
			return focusHandle.onGetState(temp);
		}

		@Override
		public int onRequestAudioFocus(int audioStream, int audioFocus)
				throws RemoteException {
			Log.d(TAG, "onRequestAudioFocus"+audioStream);
			return focusHandle.onRequestAudioFocus(audioStream, audioFocus);
		}

		@Override
		public void onAbandonAudioFocus() throws RemoteException {
			Log.d(TAG, "onAbandonAudioFocus");
			focusHandle.onAbandonAudioFocus();
        }

		@Override
		public void setPlatformCallback(PlatformCallback mCallback)
				throws RemoteException {
			Log.d(TAG, "setPlatformCallback");
			// Reads the client again from PlatformHelp, so after this call focusHandle is never
			// null. It is either the app's listener or the no-op listener.
			focusHandle = PlatformHelp.getInstance().getPlatformClient();
			platformCallback = mCallback;
		}

		@Override
		public String onGetLocation() throws RemoteException {
			Log.d(TAG, "onGetLocation");
			return focusHandle.onGetLocation();
		}

		@Override
		public String onDoAction(final String params) throws RemoteException {
			Log.d(TAG, "onDoAction"+params);
			return focusHandle.onDoAction(params);
		}

		@Override
		public int changePhoneState(int params) throws RemoteException {
			return focusHandle.changePhoneState(params);
		}

		@Override
		public String onGetCarNumbersInfo() throws RemoteException {
			Log.d(TAG, "onGetCarNumbersInfo");
			return focusHandle.onGetCarNumbersInfo();
		}

		@Override
		public boolean searchPlayList(String jsonData) throws RemoteException {

			Log.d(TAG, "on search playlist");
			return focusHandle.onSearchPlayList(jsonData);
		}

		@Override
		public String onGetContacts(String jsonData) throws RemoteException {
			Log.d(TAG, "onGetContacts");
			return focusHandle.onGetContacts(jsonData);
		}
	};

}
