/*
 * Deletes a file or a whole directory tree depth-first. deleteDir recurses into each child before
 * deleting the directory itself, and logs each step through Timber.
 */
package sa.com.cyvonor.familyApp.util;

import java.io.File;

import timber.log.Timber;

public class FileUtil {

    public static boolean deleteDir(final File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            // A listing that fails (null) counts as a failure, like a child that cannot be deleted.
            if (children == null) {
                return false;
            }
            for (int i = 0; i < children.length; i++) {
                File child = new File(file, children[i]);
                // A failing child stops the loop at once. Earlier siblings stay deleted, later
                // ones remain, and the directory itself is not removed.
                boolean success = deleteDir(child);
                if (!success) {
                    Timber.e("Failed to delete file: " + child.getAbsolutePath());
                    return false;
                } else {
                    Timber.e("Deleted file: " + child.getAbsolutePath());
                }
            }

            Timber.e("Deleting root dir: " + file.getAbsolutePath());
            return file.delete();
        } else {
            Timber.e("Deleting loop finished, trying to delete: " + file.getAbsolutePath());
            return file.delete();
        }
    }
}
