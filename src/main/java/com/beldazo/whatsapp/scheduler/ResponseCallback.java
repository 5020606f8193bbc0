/*
 * Callback that receives the result of an asynchronous request: its ids, result code, request type
 * and response bundle.
 */
package com.beldazo.whatsapp.scheduler;

import android.os.Bundle;

import com.beldazo.messengerapi.api.types.RequestType;
import com.beldazo.messengerapi.api.types.ResultCode;

public interface ResponseCallback {
	public void onResponse(long requestId, int requestCode, ResultCode resultCode, RequestType requestType, Bundle responseData);
}
