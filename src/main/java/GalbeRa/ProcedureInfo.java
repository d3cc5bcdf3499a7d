/*
 * A stored procedure: its name and parameters, for callable parameter metadata. The driver
 * defines no procedure, so none is ever found (see BaseCallableStatement).
 */
package GalbeRa;

import java.util.List;

public class ProcedureInfo {
    private final String name;
    private final List<ParameterInfo> parameters;

    public ProcedureInfo(String name, List<ParameterInfo> parameters) { this.name = name; this.parameters = parameters; }

    public String getName() { return name; }
    public List<ParameterInfo> getParameters() { return parameters; }
}
