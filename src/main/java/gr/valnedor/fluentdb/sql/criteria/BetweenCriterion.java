package gr.valnedor.fluentdb.sql.criteria;

import gr.valnedor.fluentdb.sql.projections.Projection;

 /**
  * Renders "search BETWEEN min AND max", or with NOT BETWEEN when reversed. All three operands are
  * required, and the fields are never reassigned after construction.
  */
 class BetweenCriterion extends Criterion
    {
        ////////////////////////////////////////////////////
        //// VARIABLES
        ///////////////////////////////////////////////////
        private Projection mSearch ;
        private Projection mMin ;
        private Projection mMax ;
        private boolean mReverse;

        ////////////////////////////////////////////////////
        //// CONSTRUCTORS
        ///////////////////////////////////////////////////
        /**
         * Create a new BETWEEN criterion.
         *
         * @param search The search value.
         * @param min    The low value.
         * @param max    The high value.
         * @throws NullPointerException <ul><li> If search is null.</li>
         *                              <li>If min is null.</li>
         *                              <li>If max is null.</li></ul>
         */
        public BetweenCriterion(Projection search, Projection min, Projection max)
        {
            // Delegates with not=false so the null checks live only in the full constructor.
            this(false, search, min, max);
        }

        /**
         * Create a new BETWEEN criterion, with an optional NOT
         * clause.
         *
         * @param not    If <b>true</b> this will be NOT BETWEEN; otherwise a
         *               simple BETWEEN.
         * @param search The search value.
         * @param min    The min value.
         * @param max    The max value.
         * @throws NullPointerException <ul><li> If search is null.</li>
         *                              <li> If min is null.</li>
         *                              <li> If max is null.</li></ul>
         */
        public BetweenCriterion(boolean not, Projection search, Projection min, Projection max)
        {
            // All checks run before any field is assigned, so a rejected call throws before
            // anything is stored.
            if (search == null)
                throw new NullPointerException("Argument [search] cannot be NULL.");
            if (min == null)
                throw new NullPointerException("Argument [min] cannot be NULL.");
            if (max == null)
                throw new NullPointerException("Argument [max] cannot be NULL.");

            this.mSearch = search;
            this.mMin = min;
            this.mMax = max;
            this.mReverse = not;
        }

        ////////////////////////////////////////////////////
        //// OVERRIDE METHODS
        ///////////////////////////////////////////////////
        @Override
        protected String build()
        {
            // Each operand is used exactly as its Projection.toString() renders it, with no
            // quoting or parentheses added here. For example, search "age", min "18", max "30"
            // with reverse set gives "age NOT BETWEEN 18 AND 30".
            return mSearch.toString() +
                    " " +
                    (mReverse ? "NOT BETWEEN" : "BETWEEN") +
                    " " +
                    mMin.toString() +
                    " " +
                    "AND" +
                    " " +
                    mMax.toString();
        }
    }
