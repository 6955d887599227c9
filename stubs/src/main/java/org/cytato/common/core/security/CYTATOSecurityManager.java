// Stand-in for the framework's security manager; the stand-in calls are not secured.
package org.cytato.common.core.security;

public class CYTATOSecurityManager {
}
