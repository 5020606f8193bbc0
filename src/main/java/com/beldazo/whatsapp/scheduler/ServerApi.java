/*
 * Talks to the scheduler server with form-encoded POST requests. Each public method puts an action
 * code under "a" and its own fields into a RequestParams. sendParams adds identity fields from
 * Prefs and encodes the query, and postForm does the blocking HTTP exchange. sendParams turns
 * every failure into the ERROR_MARKER string rather than an exception. login writes the email, GCM
 * id and session id to Prefs, and sendParams, updateGcmId and confirmMessage read them later, so
 * those calls carry a session only after a successful login.
 */
package com.beldazo.whatsapp.scheduler;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.apache.http.NameValuePair;

import app.lib.core.NetworkUtil;
import app.lib.core.Prefs;

public class ServerApi {
	
	private static final String SERVER_URL="https://scheduler-api.example/app/index.php";
	// The system property "scheduler.server", read at each request, points the app at another server
	// (a local stand-in); without it SERVER_URL is used.
	private static final String SERVER_URL_PROPERTY="scheduler.server";
	
	private static final String PACKAGE_NAME="com.beldazo.whatsapp.scheduler";

	private static final String ERROR_MARKER="[|ERR|]";
	private static final String ERROR_VERIFY_MARKER="[|ERR-VERIFY|]";
	private static final String ERROR_ONLY2_MARKER="[|ERR-ONLY2|]";

	private static final String ACTION_KEY="a";
	private static final long ACTION_LOGIN=0;
	private static final long ACTION_UNUSED_1=1;
	private static final long ACTION_UNUSED_2=2;
	private static final long ACTION_UNUSED_3=3;
	private static final long ACTION_UNUSED_4=4;
	private static final long ACTION_UNUSED_5=5;
	private static final long ACTION_UPDATE_GCM=8;
	private static final long ACTION_SEND_MESSAGE=9;
	private static final long ACTION_REPORT_GCM=10;
	private static final long ACTION_HEARTBEAT=12;
	private static final long ACTION_STATUS_SYNC=13;
	
    /**
     * Posts the query as the body and returns the whole response as text when the status is 200,
     * or ERROR_MARKER for any other status; connection and read failures are thrown to the caller.
     */
    public static String postForm(String url, String query) throws IOException {
        InputStream is=null;
        StringBuilder res=new StringBuilder();
        HttpURLConnection con = null;
		
		try {
	        byte[] b=new byte[1024*4];
	        URL urlo = new URL(url);
	        con = (HttpURLConnection) urlo.openConnection();
	        con.setConnectTimeout(30000);
	        con.setReadTimeout(120000);
	        con.setDefaultUseCaches(false);
	        con.setUseCaches(false);
	        con.setRequestMethod("POST");
	        con.setDoOutput(true);
	        // The body is written before connect(); getOutputStream already opens the connection,
	        // so the later connect() adds nothing.
	        OutputStreamWriter pout = new OutputStreamWriter(con.getOutputStream(),"utf-8");
	        pout.write(query.toCharArray(), 0, query.length());
	        pout.close();
	        con.connect();
	        if(con.getResponseCode()==HttpURLConnection.HTTP_OK) {
	            is=con.getInputStream();
	            int len;
	            while((len=is.read(b, 0, b.length))!=-1) res.append(new String(b,0,len));
	            return res.toString();
	        } else {
	            return ERROR_MARKER;
	        }
		} finally {
			// Both cleanup steps run on every path, including the ERROR_MARKER return, and their
			// own errors are swallowed.
			if(is!=null) {try {is.close();}catch(IOException e){e.printStackTrace();}}
			if(con!=null) {try {con.disconnect();}catch(Exception e){}}
		}
    }
    
    /**
     * Appends the package name, session id and email to the caller's params, changing that object.
     * It then URL-encodes each pair in UTF-8, joins them as name=value with "&" and posts the
     * result, so a login begins "a=0&email=x%40y&...". Any exception, including a null name or
     * value failing to encode, becomes ERROR_MARKER.
     */
    private static String sendParams(Context context, RequestParams params) {
		try {
			params.add("package", PACKAGE_NAME).
			add("device",Prefs.getInstance(context).getString(PrefKeys.KEY_SESSION_ID)).
			add("gmail", Prefs.getInstance(context).getString(PrefKeys.KEY_EMAIL));
			String query="";
			for(NameValuePair p:params.getParams()) {
				query+=(query.isEmpty()?"":"&")+URLEncoder.encode(p.getName(),"utf-8")+"="+URLEncoder.encode(p.getValue(),"utf-8");
			}
			return postForm(System.getProperty(SERVER_URL_PROPERTY, SERVER_URL), query);
		} catch (Exception e) {
			e.printStackTrace();
			return ERROR_MARKER;
		}
    }
    
    public static boolean login(Context context, String email, String key, String newgcmid) {
    	String sessid=sendParams(context,
    			new RequestParams().addValue(ACTION_KEY, ACTION_LOGIN).
    			add("email", email).
    			add("token", key).
				add("gcmid", newgcmid).
				add("name", Build.MODEL.equals("")?Build.PRODUCT:Build.MODEL)
    			);
    	// A reply of "VERIFIED;;abc" splits into two parts and stores "abc" as the session id;
    	// ERROR_MARKER or any other reply returns false and leaves Prefs unchanged.
    	String[] reply=sessid.split(";;");
		Log.e("gcm", String.format("%s %s", reply.length>=2, reply[0].equals("VERIFIED")));
    	if(reply.length>=2&&reply[0].equals("VERIFIED")) {
    		Prefs.getInstance(context).putBoolean(PrefKeys.KEY_LOGGED_IN, true).putString(PrefKeys.KEY_EMAIL, email).putString(PrefKeys.KEY_GCM_ID, newgcmid).putString(PrefKeys.KEY_SESSION_ID, reply[1]);
    		return true;
    	} else {
    		return false;
    	}
    }
    
    public static void updateGcmId(Context context, String email, String key, String oldgcmid, String newgcmid) {
    	// Sends only when the two ids differ or either is null, and stores newgcmid whatever the
    	// server replies.
    	if(oldgcmid==null||newgcmid==null||!oldgcmid.equals(newgcmid)) {
	    	String sessid=Prefs.getInstance(context).getString(PrefKeys.KEY_SESSION_ID);
	    	sendParams(context,
	    			new RequestParams().addValue(ACTION_KEY, ACTION_UPDATE_GCM).
	    			add("email", email).
	    			add("token", key).
					add("gcmid", oldgcmid).
					add("did", sessid).
					add("newgcmid", newgcmid)
	    			);
			Prefs.getInstance(context).putString(PrefKeys.KEY_GCM_ID, newgcmid);
    	}
    }

	public static void reportGcmId(Context context) {
		sendParams(context,
				new RequestParams().addValue(ACTION_KEY, ACTION_REPORT_GCM).add("gcmid", Prefs.getInstance(context).getString(PrefKeys.KEY_GCM_ID)));
	}

	public static void sendHeartbeat(Context context) {
		sendParams(context,
				new RequestParams().addValue(ACTION_KEY, ACTION_HEARTBEAT));
	}

	public static void sendStatusSync(Context context) {
		sendParams(context,
				new RequestParams().addValue(ACTION_KEY, ACTION_STATUS_SYNC));
	}

	public static void confirmMessage(Context context, long msgid) {
		String email=Prefs.getInstance(context).getString(PrefKeys.KEY_EMAIL);
		String gcmid=Prefs.getInstance(context).getString(PrefKeys.KEY_GCM_ID);
		String sessid=Prefs.getInstance(context).getString(PrefKeys.KEY_SESSION_ID);
    	String reply=sendParams(context,
				new RequestParams().addValue(ACTION_KEY, ACTION_SEND_MESSAGE).
						add("email", email).
						add("gcmid", gcmid).
						add("did", sessid).
						addValue("id", msgid).
						add("msg", "").
						add("receivers", "")
    			);
    	// The reply must equal a hash built by string concatenation: msgid 42 with gcmid "g" gives
    	// hash("42g" + hash("g") + "g"). Only then is the message broadcast locally with empty
    	// text and receivers.
    	if(reply!=null&&reply.equals(NetworkUtil.hash(msgid+gcmid+NetworkUtil.hash(""+gcmid)+gcmid))) {
    		SchedulerUtils.sendMessageBroadcast(context, msgid, "", "");
    	}
    }
}
