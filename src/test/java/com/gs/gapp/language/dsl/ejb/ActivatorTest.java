/*
 * Boots an embedded Equinox OSGi framework, installs the compiled classes as a bundle, and checks
 * that starting it registers a GappParserExtension service with two readable assets, and that
 * stopping it withdraws the service.
 */
package com.gs.gapp.language.dsl.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gs.gapp.language.gapp.resource.gapp.GappParserExtension;

import java.io.File;
import java.net.URL;
import java.util.Map;
import java.util.Set;

import org.eclipse.osgi.launch.EquinoxFactory;
import org.junit.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;

public class ActivatorTest {

	@Test
	public void servesAssetsWhileStarted() throws Exception {
		// The extra system packages let bundles import these packages from the test classpath.
		Framework framework = new EquinoxFactory().newFramework(Map.of(Constants.FRAMEWORK_STORAGE, "target/osgi",
				Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, "org.eclipse.core.runtime,com.gs.gapp.language.gapp.resource.gapp"));
		framework.start();
		BundleContext context = framework.getBundleContext();
		// The reference: scheme makes Equinox use target/classes where it stands, without copying
		// it.
		Bundle bundle = context.installBundle("reference:" + new File("target/classes").toURI());
		bundle.start();
		Set<URL> assets = context.getService(context.getServiceReference(GappParserExtension.class)).getAssets();
		assertEquals(2, assets.size());
		for (URL asset : assets) {
			// read() returns -1 on an empty stream, so a positive first byte shows content exists.
			assertTrue(asset.openStream().read() > 0);
		}
		bundle.stop();
		// Stopping a bundle unregisters its services, so no reference should remain.
		assertNull(context.getServiceReference(GappParserExtension.class));
		framework.stop();
	}
}
