// Stand-in for the Bukkit API of a Spigot server: a YAML configuration with dotted paths.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
    private final Map<String, Object> root;

    private FileConfiguration(Map<String, Object> root)
    {
        this.root = null == root ? new LinkedHashMap<>() : root;
    }

    public static FileConfiguration load(File file)
    {
        if (!file.exists())
        {
            return new FileConfiguration(null);
        }

        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8))
        {
            return new FileConfiguration(new Yaml().load(reader));
        }
        catch (IOException exception)
        {
            throw new UncheckedIOException(exception);
        }
    }

    public void save(File file)
    {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getParentFile().mkdirs();
        try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8))
        {
            new Yaml(options).dump(this.root, writer);
        }
        catch (IOException exception)
        {
            throw new UncheckedIOException(exception);
        }
    }

    public Object get(String path)
    {
        Object value = this.root;
        for (String key : path.split("\\."))
        {
            if (!(value instanceof Map))
            {
                return null;
            }

            value = ((Map<?, ?>) value).get(key);
        }

        return value;
    }

    public String getString(String path)
    {
        Object value = this.get(path);

        return null == value ? null : value.toString();
    }

    public boolean getBoolean(String path)
    {
        return this.getBoolean(path, false);
    }

    public boolean getBoolean(String path, boolean def)
    {
        Object value = this.get(path);

        return value instanceof Boolean ? (Boolean) value : def;
    }

    public List<String> getStringList(String path)
    {
        List<String> list = new ArrayList<>();
        Object value = this.get(path);
        if (value instanceof List)
        {
            for (Object element : (List<?>) value)
            {
                // Any element becomes text here, nulls and maps too, while Bukkit keeps only
                // strings and primitive wrappers.
                list.add(String.valueOf(element));
            }
        }

        return list;
    }

    @SuppressWarnings("unchecked")
    public void set(String path, Object value)
    {
        Map<String, Object> section = this.root;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++)
        {
            // Bukkit replaces a non-section value on the path with a new section, but this cast
            // throws ClassCastException instead.
            section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
        }

        // Bukkit's set removes the key on null, but here the null is stored.
        section.put(keys[keys.length - 1], value);
    }
}
