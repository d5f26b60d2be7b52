// Stand-in for a PermissionsEx user, whose groups are kept in plugins/PermissionsEx/permissions.yml.
package ru.tehkode.permissions;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PermissionUser {

    private static final Path FILE = Paths.get("plugins/PermissionsEx/permissions.yml");

    private final String name;

    public PermissionUser(String name) {
        this.name = name;
    }

    /**
     * Stores a flat map of user name to group list, unlike PermissionsEx's file, which keeps users
     * under a users section.
     */
    public void addGroup(String group) {
        try {
            Map<String, List<String>> users = Files.exists(FILE)
                    ? new Yaml().load(new String(Files.readAllBytes(FILE)))
                    : new LinkedHashMap<>();
            List<String> groups = users.computeIfAbsent(name, n -> new ArrayList<>());
            if (!groups.contains(group)) {
                groups.add(group);
            }
            Files.createDirectories(FILE.getParent());
            Files.write(FILE, new Yaml().dump(users).getBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
