/*
 * Glide builds this once during setup and routes its calls to the app's GlideModule and the WebP
 * library module. applyOptions goes only to the app module, while registerComponents runs the
 * library module first and then the app module on the same registry. Manifest parsing follows the
 * app module's answer, no module classes are excluded, and each getRequestManagerFactory call
 * builds a new GeneratedRequestManagerFactory.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;
import androidx.annotation.NonNull;
import com.bumptech.glide.integration.webp.WebpGlideLibraryModule;
import com.lanberia.app.wasticker.glide.GlideModule;
import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for the app's AppGlideModule: Glide finds this class
 * by name and takes the app's options, the library modules' components and the request manager
 * factory from it.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final GlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    // The app module is made once here and reused by every later call.
    appGlideModule = new GlideModule();
    // Logging only: both modules are used whether or not the Glide tag is loggable.
    if (Log.isLoggable("Glide", Log.DEBUG)) {
      Log.d("Glide", "Discovered AppGlideModule from annotation: com.lanberia.app.wasticker.glide.GlideModule");
      Log.d("Glide", "Discovered LibraryGlideModule from annotation: com.bumptech.glide.integration.webp.WebpGlideLibraryModule");
    }
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    new WebpGlideLibraryModule().registerComponents(context, glide, registry);
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }
}
