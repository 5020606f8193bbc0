/*
 * Wraps an Android ContentValues that is filled through chained put calls, with each value stored
 * according to its runtime type. DbHelper's insert and update read the finished map back through
 * getValues.
 */
package s.lib.core.database;

import android.content.ContentValues;

public class ContentBuilder {
	ContentValues values=null;
	public  ContentBuilder(){
		values= new ContentValues();
	}
	public ContentValues getValues(){
		return values;
	}
	/**
	 * A Boolean is stored as the integer 1 or 0, the same encoding DbHelper.toBitString uses.
	 * Null, and any type without a branch here, matches nothing and is not stored.
	 */
	public<T> ContentBuilder put(String key ,T data){
		if(data instanceof String)
			values.put(key,(String)data);
		else if(data instanceof Integer)
			values.put(key, (Integer)data);
        else if(data instanceof Float)
			values.put(key, (Float)data);
        else if(data instanceof Double)
			values.put(key, (Double)data);
        else if(data instanceof Short)
			values.put(key, (Short)data);
        else if(data instanceof Byte)
			values.put(key, (Byte)data);
        else if(data instanceof byte[])
			values.put(key, (byte[])data);
        else if(data  instanceof Long)
			values.put(key, (Long)data);
        else if(data instanceof Boolean)
			values.put(key, (Boolean)data ?1:0);
		return this;
	}
}
