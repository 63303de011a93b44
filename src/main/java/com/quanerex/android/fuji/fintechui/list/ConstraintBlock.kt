/*
 * Builds a ConstraintLayout constraint block that links a composable to edges of a given
 * reference, choosing the links by an integer case. Cases 1 to 5 only align the end edge. Case 6,
 * case 0 and every other value pin top and bottom and stretch the height between them. Because the
 * class implements the lambda type, an instance can be passed wherever a ConstrainScope block is
 * expected.
 */
package com.quanerex.android.fuji.fintechui.list

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/*
 * constrainAs blocks relative to a reference, chosen by case index.
 */
internal class ConstraintBlock(
    private val constraints: ConstrainedLayoutReference,
    private val caseIndex: Int
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // Branch order does not matter here because each value matches one arm; for example,
        // caseIndex 3 only links end, while -1 falls to else.
        when (caseIndex) {
            6 ->
                with(constrainScope) {
                    top.linkTo(constraints.top)
                    bottom.linkTo(constraints.bottom)
                    // fillToConstraints makes the height span exactly the distance between the
                    // linked top and bottom edges of the reference.
                    height = Dimension.fillToConstraints
                }
            // Horizontal alignment only: height and vertical position are left unconstrained in
            // these cases.
            3, 4, 5, 1, 2 ->
                with(constrainScope) {
                    end.linkTo(constraints.end)
                }
            0 ->
                with(constrainScope) {
                    top.linkTo(constraints.top)
                    bottom.linkTo(constraints.bottom)
                    height = Dimension.fillToConstraints
                }
            else ->
                with(constrainScope) {
                    top.linkTo(constraints.top)
                    bottom.linkTo(constraints.bottom)
                    height = Dimension.fillToConstraints
                }
        }
    }
}
