// Stand-in for the host's Language: en_us.json of every known namespace, read from the classpath.
package net.minecraft.locale;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.*;

public class Language {
	public static final Set<String> NAMESPACES = new LinkedHashSet<>(List.of("minecraft"));
	private static final Pattern ENTRY = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
	private static Language instance;
	private final Map<String, String> entries = new HashMap<>();
	private final Set<String> loaded = new HashSet<>();

	public static Language getInstance() {
		if (instance == null)
			instance = new Language();
		// Each call first loads files for namespaces added since the last call.
		instance.load();
		return instance;
	}

	private void load() {
		for (String namespace : NAMESPACES) {
			if (!loaded.add(namespace))
				continue;
			try {
				for (URL url : Collections.list(Language.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json"))) {
					try (InputStream in = url.openStream()) {
						Matcher m = ENTRY.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
						while (m.find())
							entries.put(unescape(m.group(1)), unescape(m.group(2)));
					}
				}
			} catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
		}
	}

	private static String unescape(String s) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c != '\\' || i + 1 == s.length()) {
				b.append(c);
				continue;
			}
			char n = s.charAt(++i);
			if (n == 'u') {
				b.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16));
				i += 4;
			} else
				b.append(n == 'n' ? '\n' : n == 't' ? '\t' : n);
		}
		return b.toString();
	}

	public boolean has(String key) { return entries.containsKey(key); }

	public String getOrDefault(String key) { return entries.getOrDefault(key, key); }
}
