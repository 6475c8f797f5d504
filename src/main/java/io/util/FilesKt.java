package io.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Static entry points that pass straight through to FileReadWriteKt and FileUtilsKt.
 */
public final class FilesKt extends FileUtilsKt {
        /**
         * The int and Object parameters are passed on unchanged to FileReadWriteKt.readText.
         */
        public static String readText(File readText, Charset charset, int i, Object obj) throws IOException {
            return FileReadWriteKt.readText(readText, charset, i, obj);
        }

        public static boolean deleteRecursively(File deleteRecursively) {
            return FileUtilsKt.deleteRecursively(deleteRecursively);
        }

}
