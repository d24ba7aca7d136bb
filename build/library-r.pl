#!/usr/bin/perl
# Prints the R class of one library package: the app's R.java (final ids from the one
# aapt run) renamed to that package and narrowed to the symbols its AARs' R.txt list,
# as Gradle does. Much smaller than aapt's --extra-packages copies, so javac is faster.
# Usage: build/library-r.pl <app R.java> <package> <R.txt>...
use strict;
use warnings;

my ($app_r, $package, @rtxt) = @ARGV;
my %want;    # "class.name" listed by the library, e.g. "attr.colorPrimary"
for my $file (@rtxt) {
    open my $in, '<', $file or die "$file: $!";
    while (<$in>) { $want{"$1.$2"} = 1 if /^int(?:\[\])? (\w+) (\w+) /; }
}

my $src = do { local $/; open my $in, '<', $app_r or die "$app_r: $!"; <$in> };
$src =~ s/^package [\w.]+;/package $package;/m;
# each nested class (indented 4) keeps only the fields the library lists
$src =~ s{(\n    public static final class (\w+) \{)(.*?)(\n    \})}{
    my ($head, $class, $body, $tail) = ($1, $2, $3, $4);
    $body =~ s/\n\s*public static final int(?:\[\])? (\w+)\s*=[^;]*;/$want{"$class.$1"} ? $& : ""/ge;
    "$head$body$tail"
}gse;
print $src;
