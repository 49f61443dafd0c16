// Stand-in for the Bukkit API (none can be had here): loads a plug-in from its jar or classes folder.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

/** Reads the plugin.yml, declares its commands and makes its main class, with the data folder pluginsFolder/NAME. */
public class PluginClassLoader extends URLClassLoader {
	final File dataFolder;
	final Map<String, PluginCommand> commands = new HashMap<>();
	private final JavaPlugin plugin;

	public PluginClassLoader(File file, File pluginsFolder) throws IOException, ReflectiveOperationException {
		super(new URL[] { file.toURI().toURL() }, PluginClassLoader.class.getClassLoader());
		URL descriptionUrl = findResource("plugin.yml");
		if (descriptionUrl == null) {
			throw new IOException(file + " holds no plugin.yml");
		}
		Map<String, Object> description;
		try (InputStream in = descriptionUrl.openStream()) {
			description = new Yaml().load(in);
		}
		dataFolder = new File(pluginsFolder, (String) description.get("name"));
		@SuppressWarnings("unchecked")
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		declared.forEach((name, command) -> commands.put(name, new PluginCommand(name, (String) command.get("usage"))));
		plugin = (JavaPlugin) loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
	}

	public JavaPlugin getPlugin() {
		return plugin;
	}

	/**
	 * The plug-in's own classes come from its jar first, so each load has its own classes and static
	 * state, even where the same classes are on the server's class path too (as in tests).
	 */
	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		synchronized (getClassLoadingLock(name)) {
			Class<?> type = findLoadedClass(name);
			if (type == null && findResource(name.replace('.', '/') + ".class") != null) {
				type = findClass(name);
			}
			return type != null ? type : super.loadClass(name, resolve);
		}
	}
}
