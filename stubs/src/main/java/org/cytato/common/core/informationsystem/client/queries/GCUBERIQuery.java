// Stand-in for the framework's query of running instances; the stand-in query has no conditions.
package org.cytato.common.core.informationsystem.client.queries;

public class GCUBERIQuery {
}
