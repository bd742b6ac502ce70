/** Stand-in for gApp's parser extension point. */
package com.gs.gapp.language.gapp.resource.gapp;

import java.net.URL;
import java.util.Set;

public interface GappParserExtension {
	Set<URL> getAssets();
}
