package com.tornelia.tk365.app;

import com.jess.arms.http.imageloader.ImageConfig;

/**
 * Adds no fields, so ImageConfig's own settings apply as they are.
 */
public class GlideImageConfig extends ImageConfig {


}
