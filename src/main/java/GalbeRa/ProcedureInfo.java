/*
 * A procedure's parameters (the driver defines none).
 */
package GalbeRa;

import java.util.List;

public class ProcedureInfo {
	private final List<ParameterInfo> parameters;

	public ProcedureInfo(List<ParameterInfo> parameters) { this.parameters = parameters; }
	public List<ParameterInfo> getParameters() { return parameters; }
}
