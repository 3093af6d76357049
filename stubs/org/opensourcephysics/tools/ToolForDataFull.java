// Stand-in for org.opensourcephysics (no registry serves it): the full data tool; no element of
// this program sends it data.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
