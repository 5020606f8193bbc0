package com.beldazo.whatsapp.scheduler;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Robolectric gives each test a new application but keeps the classes' static singletons; these
 * would still hold the last test's files.
 */
class Fresh {
	static void statics() throws Exception {
		set(RuleDatabase.class, "instance", null);
		set(app.lib.core.sp.class, "instance", null);
		Field stores = com.beldazo.messengerapi.api.PrefStore.class.getDeclaredField("instances");
		stores.setAccessible(true);
		((Map<?, ?>) stores.get(null)).clear();
	}

	private static void set(Class<?> type, String name, Object value) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}
}
