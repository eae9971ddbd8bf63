/*
 * Abstract contract mapping an album name to its storage directory.
 */
package com.jalnovo.vampirephotomaker.camera;

import java.io.File;

public abstract class AlbumStorageDirFactory {
    public abstract File getAlbumStorageDir(String albumName);
}
