/*
 * The kind of request a task runs. Only SELECT exists: the driver reads, it never writes.
 */
package GalbeRa;

public enum QueryType { SELECT }
