// Stand-in for the PermissionsEx plug-in: hands out its users by name.
package ru.tehkode.permissions.bukkit;

import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx {

    public static PermissionUser getUser(String name) {
        return new PermissionUser(name);
    }
}
