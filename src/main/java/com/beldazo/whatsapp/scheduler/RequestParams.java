package com.beldazo.whatsapp.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import s.lib.core.database.ContentBuilder;

/**
 * Ordered list of form name/value pairs built by chaining; ServerApi encodes them in insertion
 * order and keeps duplicate names.
 */
public class RequestParams {
	
	List<NameValuePair> params=new ArrayList<NameValuePair>();
	
	public List<NameValuePair> getParams() {
		return params;
	}
	
	/**
	 * The options are not applied; only returns this instance for chaining.
	 */
	public RequestParams withOption(ContentBuilder options) {
		return this;
	}

	public RequestParams add(String name, String value) {
		params.add(new BasicNameValuePair(name, value));
		return this;
	}

	/**
	 * String.valueOf turns any value into text, so 9L becomes "9" and null becomes the string
	 * "null".
	 */
	public <T> RequestParams addValue(String name,T value) {
		return add(name, String.valueOf(value));
	}
}
