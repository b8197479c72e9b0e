// Stand-in for the host's tag loader: reads tag JSON files from the classpath.
package net.minecraft.tags;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.*;
import net.minecraft.resources.ResourceLocation;

final class TagFiles {
	private static final Map<String, Set<ResourceLocation>> CACHE = new HashMap<>();
	private static final Pattern STRING = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"");

	static Set<ResourceLocation> read(String dir, ResourceLocation tag, Set<String> seen) {
		String file = "data/" + tag.getNamespace() + "/tags/" + dir + "/" + tag.getPath() + ".json";
		Set<ResourceLocation> cached = CACHE.get(file);
		if (cached != null)
			return cached;
		Set<ResourceLocation> ids = new LinkedHashSet<>();
		if (!seen.add(file))
			return ids;
		try {
			// Merges every matching file on the classpath and never reads the replace field, which
			// in the game's tag loading drops earlier entries.
			for (URL url : Collections.list(TagFiles.class.getClassLoader().getResources(file))) {
				try (InputStream in = url.openStream()) {
					String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
					int at = json.indexOf("\"values\"");
					Matcher m = STRING.matcher(json.substring(json.indexOf('[', at) + 1, json.indexOf(']', at)));
					while (m.find()) {
						String v = m.group(1);
						if (v.startsWith("#"))
							ids.addAll(read(dir, ResourceLocation.parse(v.substring(1)), seen));
						else
							ids.add(ResourceLocation.parse(v));
					}
				}
			}
		} catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
		CACHE.put(file, ids);
		return ids;
	}
}
