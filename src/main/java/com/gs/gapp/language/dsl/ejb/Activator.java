package com.gs.gapp.language.dsl.ejb;

import com.gs.gapp.language.gapp.resource.gapp.GappParserExtension;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class Activator extends Plugin {
	
	/**
	 * Registration of the service on the OSGi registry
	 */
	private ServiceRegistration<GappParserExtension> registration = null;
	
	private static Activator singleton = null;

    /**
     * Start OSGi Bundle
     * Registers the parser extension, which provides the asset URLs, in the service registry
     */
    @Override
    public void start(BundleContext context) throws Exception {
    	super.start(context);
    	// Set before the service is registered, because getAssets reaches the bundle through
    	// getDefault as soon as consumers can see the extension.
    	singleton = this;

    	GappParserExtension extension = new EjbParserExtension();
		
		registration = context.registerService(GappParserExtension.class, extension, null);
    }

    /**
     * Stop OSGi Bundle
     */
    @Override
    public void stop(BundleContext context) throws Exception {
		// Null when start failed before registering.
		if (registration != null) {
			registration.unregister();
		}

		// From here on getDefault returns null.
		singleton = null;
		super.stop(context);
    }
    
    public static Activator getDefault() {
    	return singleton;
    }
}
