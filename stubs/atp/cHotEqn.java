// Stand-in for the missing runtime library (not the original): an equation component; the project gives it none.
package atp;

import javax.swing.JComponent;

public class cHotEqn extends JComponent {

}
