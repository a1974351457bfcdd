/**
 * Computes standard normal quantiles and tail areas with closed-form rational approximations, plus
 * overloads that shift and scale by a mean and a standard deviation; no method keeps state.
 */
public final class StatFunctions
{
    public static double qnorm(double p, boolean lower)
    {
        if ((p < 0) || (p > 1)) {
          throw new IllegalArgumentException("Illegal argument " + p + " for qnorm(p).");
        }

        double split = 0.42D;

        double a1 = 2.50662823884D;
        double a2 = -18.61500062529D;
        double a3 = 41.39119773534D;
        double a4 = -25.44106049637D;
        double b1 = -8.4735109309D;
        double b2 = 23.08336743743D;
        double b3 = -21.06224101826D;
        double b4 = 3.13082909833D;
        double c1 = -2.78718931138D;
        double c2 = -2.29796479134D;
        double c3 = 4.85014127135D;
        double c4 = 2.32121276858D;
        double d1 = 3.54388924762D;
        double d2 = 1.63706781897D;

        double q = p - 0.5D;

        double value = 0.0D;
        double r;
        // The central region, p in [0.08, 0.92], uses q times a cubic over a quartic in q squared;
        // for p = 0.5, q is 0 and the value is 0.
        if (Math.abs(q) <= split) {
          r = q * q;
          value = q * (((a4 * r + a3) * r + a2) * r + a1);
          value /= ((((b4 * r + b3) * r + b2) * r + b1) * r + 1.0D);
        } else {
          // The tails use the smaller of p and 1 - p as r, then sqrt(-ln r), and the sign follows
          // q; p of exactly 0 or 1 makes r zero and gives 0 here.
          r = p;
          if (q > 0.0D) {
        	r = 1.0D - p;
          }

          if (r > 0.0D) {
            r = Math.sqrt(-Math.log(r));

            value = ((c4 * r + c3) * r + c2) * r + c1;
            value /= (d2 * r + d1) * r + 1.0D;

            if (q < 0.0D) {
            	value = -value;
            }
          } else {
        	  value = 0.0D;
          }
        }

        if (lower) {
        	value = -value;
        }

        return value;
    }

    public static double qnorm(double x, boolean lower, double Mu, double Sigma)
    {
        return (qnorm(x, lower) * Sigma + Mu);
    }

    public static double pnorm(double x, boolean lower)
    {
        double z0 = 7.0D;
        double y0 = 18.66D;
        double x0 = 1.28D;

        double p = 0.398942280444D;

        double q = 0.3999034385039999D;

        double a1 = 5.75885480458D;
        double a2 = 29.8213557808D;
        double a3 = 2.62433121679D;
        double a4 = 48.695993069200001D;

        double b1 = 5.92885724438D;

        double r = 0.398942280385D;
        double sqrtz0 = 3.8051999999999999E-008D;
        double sqrt2pi = 1.0000061530200001D;

        double l = 0.00039806479399999998D;
        double w = 1.986153813664D;

        double y = 0.151679116635D;
        double u = 5.2933032492600004D;
        double t = 4.8385912808D;
        double v = 15.1508972451D;

        double s = 0.74238092402699999D;
        double m = 30.789933034D;
        double n = 3.99019417011D;

        // Folds negative x by symmetry and flips the flag, since the area below -x equals the area
        // above x.
        if (x < 0.0D) {
          lower = !lower;
          x = -x;
        }

        double value = 0.0D;
        double absx;
        // Beyond 7 an area is computed only when the flag is true, and only up to 18.66; otherwise
        // the value stays 0 before the final flip.
        if ((x <= z0) || ((lower) && (x <= y0))) {
          absx = 0.5D * x * x;

          // Both branches give the upper-tail area: for x = 0 the series term vanishes and gives
          // 0.5, and above 1.28 a continued fraction scales the density factor.
          if (x > x0)
          {
        	  value = r * Math.exp(-absx) / (x - sqrtz0 + sqrt2pi / (x + l + w / (x - y + u / (x + t - v / (x + s + m / (x + n))))));
          }
          else {
            value = 0.5D - x * (p - q * absx / (absx + a1 - a2 / (absx + a3 + a4 / (absx + b1))));
          }
        }

        // After folding, a true flag returns the upper tail and a false flag returns 1 minus it; x
        // = -1 with false folds to x = 1 with true and returns about 0.159.
        if (!(lower)) {
          value = 1.0D - value;
        }

        return value;
    }

    public static double pnorm(double x, boolean lower, double Mu, double Sigma)
    {
        return pnorm((x - Mu) / Sigma, lower);
    }
}
