/*
 * Supplies the parser with the URLs of two EJB asset files bundled with this plugin, filling one
 * shared static set on the first request and returning it afterwards.
 */
package com.gs.gapp.language.dsl.ejb;

import com.gs.gapp.language.gapp.resource.gapp.GappParserExtension;

import java.net.URL;
import java.util.HashSet;
import java.util.Set;

public class EjbParserExtension implements GappParserExtension {
			
	static final Set<URL> result = new HashSet<URL>();
	
	@Override
	public Set<URL> getAssets() {
		synchronized (result) {
			// An empty set marks the first call; the lock stops concurrent first calls from
			// modifying the set together.
			if(result.size() == 0) {
				// Needs the bundle to be started, since getDefault returns null before start and
				// after stop.
				result.add(Activator.getDefault().getBundle().getResource("assets/ejb/EJBModuleTypes.gapp"));
				result.add(Activator.getDefault().getBundle().getResource("assets/ejb/EJBOptions.gapp"));
			}
		}
		return result;
	}
}
