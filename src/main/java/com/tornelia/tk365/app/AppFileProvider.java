/*
 * Extends the AndroidX FileProvider unchanged, giving the app its own provider class.
 */
package com.tornelia.tk365.app;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
}
